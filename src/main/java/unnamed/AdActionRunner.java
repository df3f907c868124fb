/*
 * Packs five different click handlers into one Action2. Each constructor records a tag in type and
 * stores its arguments into the shared fields. invoke switches on that tag, casts param1 to param4
 * back to what that constructor stored, and runs the matching action. Most branches first set the
 * clickable flag and then launch a job in the coroutineScope provider, while tag 2 hands
 * everything to AppUtils2.launchPermissionFlow. What a field holds depends on the tag, so read the
 * constructor for a tag before changing its branch.
 */
package unnamed;

import android.content.Context;

import tm.takmyn.core.model.AdItem;

public final class AdActionRunner implements Action2 {

    /**
     * Selects the branch in invoke. Only the constructors set it, to values 0 through 4, so the
     * default branch is reached only by tag 4.
     */
    public final byte type;
    public final InstallFlag clickable;
    public final ConfigProvider coroutineScope;
    public final InstallFlag isCurrentPageSelected;
    /**
     * The four param fields are typed Object because their contents differ by tag. invoke casts
     * them back, so a constructor's assignments and its branch's casts must stay in step or the
     * cast throws ClassCastException.
     */
    public final Object param4;
    public final Object param1;
    public final ExtendedContext operatorProvider;
    public final Object param2;
    public final Object param3;

    /**
     * Tag 1: param1 is an AppContainer, param2 an AdItem, and param3 and param4 are two more flags
     * that the ad job receives.
     */
    public AdActionRunner(
            ConfigProvider coroutineScope,
            InstallFlag clickable,
            InstallFlag isCurrentPageSelected,
            AppContainer param1,
            AdItem param2,
            ExtendedContext operatorProvider,
            InstallFlag param3,
            InstallFlag param4
    ) {
        this.type = 1;
        this.coroutineScope = coroutineScope;
        this.clickable = clickable;
        this.isCurrentPageSelected = isCurrentPageSelected;
        this.param1 = param1;
        this.param2 = param2;
        this.operatorProvider = operatorProvider;
        this.param3 = param3;
        this.param4 = param4;
    }

    /**
     * Tag 3: param1 is an AppContainer, param2 another Action2, param3 a MapSearchViewModel and
     * param4 a flag. The argument order differs from the field order, so the assignments below
     * decide what invoke reads.
     */
    public AdActionRunner(
            AppContainer param1,
            ConfigProvider coroutineScope,
            Action2 param2,
            MapSearchViewModel param3,
            InstallFlag clickable,
            InstallFlag isCurrentPageSelected,
            InstallFlag param4,
            ExtendedContext operatorProvider
    ) {
        this.type = 3;
        this.coroutineScope = coroutineScope;
        this.clickable = clickable;
        this.param1 = param1;
        this.param3 = param3;
        this.operatorProvider = operatorProvider;
        this.param2 = param2;
        this.isCurrentPageSelected = isCurrentPageSelected;
        this.param4 = param4;
    }

    /**
     * Tag 0: param1 is a FriendsRepository, param2 a MagnifierConfig, param3 a MapSearchViewModel
     * and param4 a NavBackStack. This branch uses isCurrentPageSelected as a launch guard.
     */
    public AdActionRunner(
            ConfigProvider coroutineScope,
            InstallFlag clickable,
            InstallFlag isCurrentPageSelected,
            FriendsRepository param1,
            MagnifierConfig param2,
            MapSearchViewModel param3,
            ExtendedContext operatorProvider,
            NavBackStack param4
    ) {
        this.type = 0;
        this.coroutineScope = coroutineScope;
        this.clickable = clickable;
        this.isCurrentPageSelected = isCurrentPageSelected;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.operatorProvider = operatorProvider;
        this.param4 = param4;
    }

    /**
     * Tag 4: param1 is a MapTuner, param2 a SelectionState, param3 a MapSearchViewModel and param4
     * a flag passed to the animation job.
     */
    public AdActionRunner(
            ConfigProvider coroutineScope,
            InstallFlag clickable,
            MapTuner param1,
            ExtendedContext operatorProvider,
            MapSearchViewModel param3,
            SelectionState param2,
            InstallFlag isCurrentPageSelected,
            InstallFlag param4
    ) {
        this.type = 4;
        this.coroutineScope = coroutineScope;
        this.clickable = clickable;
        this.param1 = param1;
        this.operatorProvider = operatorProvider;
        this.param3 = param3;
        this.param2 = param2;
        this.isCurrentPageSelected = isCurrentPageSelected;
        this.param4 = param4;
    }

    /**
     * Tag 2: param1 is an Android Context, param2 a MapTuner, param3 a MapSearchViewModel and
     * param4 a flag.
     */
    public AdActionRunner(
            Context param1,
            ConfigProvider coroutineScope,
            InstallFlag clickable,
            MapTuner param2,
            MapSearchViewModel param3,
            ExtendedContext operatorProvider,
            InstallFlag isCurrentPageSelected,
            InstallFlag param4
    ) {
        this.type = 2;
        this.param1 = param1;
        this.coroutineScope = coroutineScope;
        this.clickable = clickable;
        this.param2 = param2;
        this.param3 = param3;
        this.operatorProvider = operatorProvider;
        this.isCurrentPageSelected = isCurrentPageSelected;
        this.param4 = param4;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        InstallFlag clickable = this.clickable;
        ConfigProvider coScope = this.coroutineScope;
        UnitValue value = UnitValue.INSTANCE;
        Object param4 = this.param4;
        Object param1 = this.param1;
        Object param2 = this.param2;
        Object param3 = this.param3;
        switch (type) {
            case 0:
                {
                    FriendsRepository friendsRepository = (FriendsRepository) param1;
                    MagnifierConfig magnifierConfig = (MagnifierConfig) param2;
                    MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) param3;
                    NavBackStack navBackStack = (NavBackStack) param4;
                    // clickable is cleared before the guard check, so it ends false even when no
                    // job is launched.
                    clickable.setValue(Boolean.FALSE);
                    InstallFlag activeScope = this.isCurrentPageSelected;
                    // Launches only while the page flag reads false, and sets it true before
                    // launching. Invocations made while it stays true launch nothing. The job is
                    // also handed the flag.
                    if (!AppHelpers.getBooleanValue(activeScope)) {
                        activeScope.setValue(Boolean.TRUE);
                        AbstractTurnFormatter.launch(
                                coScope,
                                null,
                                null,
                                new CoroutineCompletionContinuation(
                                        friendsRepository,
                                        magnifierConfig,
                                        mapSearchViewModel,
                                        this.operatorProvider,
                                        navBackStack,
                                        activeScope,
                                        null,
                                        (byte) 4
                                ),
                                3
                        );
                    }
                    // Returned whether or not a job was launched.
                    return value;
                }
            case 1:
                {
                    AppContainer appContainer = (AppContainer) param1;
                    AdItem adItem = (AdItem) param2;
                    InstallFlag installFlagPresent = (InstallFlag) param3;
                    InstallFlag installFlagNearby = (InstallFlag) param4;
                    // clickable is set true and the page flag is reset to null before the ad job
                    // starts. Both are passed to the job together with the two param flags.
                    clickable.setValue(Boolean.TRUE);
                    InstallFlag isCurrentPageSelected = this.isCurrentPageSelected;
                    isCurrentPageSelected.setValue(null);
                    AbstractTurnFormatter.launch(
                            coScope,
                            null,
                            null,
                            new AdActionJob(
                                    appContainer,
                                    adItem,
                                    operatorProvider,
                                    installFlagPresent,
                                    clickable,
                                    installFlagNearby,
                                    isCurrentPageSelected,
                                    null,
                                    (byte) 3
                            ),
                            3
                    );
                    return value;
                }
            case 2:
                {
                    Context context = (Context) param1;
                    MapTuner mapTuner = (MapTuner) param2;
                    MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) param3;
                    InstallFlag spatialBindings = this.isCurrentPageSelected;
                    InstallFlag scroll = (InstallFlag) param4;
                    // No flag is set in this branch. The scope and all three flags are passed on
                    // unchanged.
                    AppUtils2.launchPermissionFlow(
                            context,
                            coScope,
                            clickable,
                            mapTuner,
                            mapSearchViewModel,
                            operatorProvider,
                            spatialBindings,
                            scroll
                    );
                    return value;
                }
            case 3:
                {
                    AppContainer appContainer = (AppContainer) param1;
                    MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) param3;
                    Action2 action2 = (Action2) param2;
                    InstallFlag installFlagPresent = (InstallFlag) param4;
                    // Same shape as tag 1, except the page flag is not reset and the job gets the
                    // stored Action2 in place of an ad item.
                    clickable.setValue(Boolean.TRUE);
                    AbstractTurnFormatter.launch(
                            coScope,
                            null,
                            null,
                            new AdActionJob(
                                    appContainer,
                                    mapSearchViewModel,
                                    operatorProvider,
                                    action2,
                                    this.isCurrentPageSelected,
                                    installFlagPresent,
                                    clickable,
                                    null,
                                    (byte) 5
                            ),
                            3
                    );
                    return value;
                }
            default:
                {
                    MapTuner mapTuner = (MapTuner) param1;
                    MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) param3;
                    SelectionState selectionState = (SelectionState) param2;
                    InstallFlag selectedSession = (InstallFlag) param4;
                    // clickable is cleared, then an AnimationFactory job receives the tuner, the
                    // selection state, the view model, the page flag and param4's flag.
                    clickable.setValue(Boolean.FALSE);
                    AbstractTurnFormatter.launch(
                            coScope,
                            null,
                            null,
                            new AnimationFactory(
                                    mapTuner,
                                    this.operatorProvider,
                                    mapSearchViewModel,
                                    selectionState,
                                    this.isCurrentPageSelected,
                                    selectedSession,
                                    null
                            ),
                            3
                    );
                    return value;
                }
        }
    }
}
