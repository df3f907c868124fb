/*
 * Action with two behaviours selected by kind, which the constructor used sets. The same Object
 * fields hold different types in each case and are cast back in invoke. Kind 0 loads a step by
 * index: it starts a friends-repository task for the first step, marks the finished flag for the
 * last, or launches a pair-based task for the steps in between. Kind 1 hands everything to
 * TopBarScope.navigateStep. Both kinds clear the loading flag first.
 */
package unnamed;

import java.util.List;

public final class StepLoadCoroutine implements Action2 {
    public final byte kind;
    public final int index;
    public final Object scope;
    public final Object steps;
    public final Object repository;
    public final InstallFlag loading;
    public final Object room;
    public final Object rtuCustomNumber;
    public final InstallFlag finished;

    public StepLoadCoroutine(
            int index,
            ConfigProvider configProvider,
            List steps,
            ExtendedContext extendedContext,
            InstallFlag loading,
            FriendsRepository friendsRepository,
            MapSearchViewModel mapSearchViewModel,
            InstallFlag finished) {
        // In kind 0, scope holds a ConfigProvider, steps a List, repository an ExtendedContext,
        // room a FriendsRepository and rtuCustomNumber a MapSearchViewModel.
        this.kind = 0;
        this.index = index;
        this.scope = configProvider;
        this.steps = steps;
        this.repository = extendedContext;
        this.loading = loading;
        this.room = friendsRepository;
        this.rtuCustomNumber = mapSearchViewModel;
        this.finished = finished;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                ConfigProvider configProvider = (ConfigProvider) this.scope;
                List list = (List) this.steps;
                ExtendedContext extendedContext = (ExtendedContext) this.repository;
                FriendsRepository friendsRepository = (FriendsRepository) this.room;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.rtuCustomNumber;
                // Loading is cleared before branching, so it is reset whichever step runs.
                this.loading.setValue(false);
                int i = this.index;
                // The first branch wins for index 0 even when the list has one element (lastIndex
                // 0), so finished is not set in that case.
                if (i == 0) {
                    CoroutineLauncher.launch(configProvider, null, null, new SuspendTask(friendsRepository, mapSearchViewModel, extendedContext, null, (byte) 17), 3);
                } else if (i == CollectionUtils.lastIndex(list)) {
                    this.finished.setValue(true);
                } else {
                    // Middle steps use the pair one position earlier; for example, step 2 reads
                    // pair 1. getPairs must hold at least index entries.
                    ValuePair pair = (ValuePair) extendedContext.getPairs().get(i - 1);
                    String first = (String) pair.first;
                    CoroutineLauncher.launch(configProvider, null, null, new SuspendPairTask(friendsRepository, (String) pair.second, first, mapSearchViewModel, extendedContext, null), 3);
                }
                return unit;
            }
            // Kind 1 (second constructor) reuses the fields as ItemStorage, SearchHistory,
            // NavBackStack and MapController3.
            default:
                this.loading.setValue(false);
                TopBarScope.navigateStep((ItemStorage) this.scope, (SearchHistory) this.steps, this.index, this.repository, this.finished, (NavBackStack) this.room, (MapController3) this.rtuCustomNumber);
                return unit;
        }
    }

    public StepLoadCoroutine(
            InstallFlag loading,
            ItemStorage itemStorage,
            SearchHistory searchHistory,
            int index,
            Object repository,
            InstallFlag finished,
            NavBackStack navBackStack,
            MapController3 mapController3) {
        this.kind = 1;
        this.loading = loading;
        this.scope = itemStorage;
        this.steps = searchHistory;
        this.index = index;
        this.repository = repository;
        this.finished = finished;
        this.room = navBackStack;
        this.rtuCustomNumber = mapController3;
    }
}
