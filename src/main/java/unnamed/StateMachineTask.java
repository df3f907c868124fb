/*
 * Runs one of many small deferred actions, chosen by a byte tag fixed at construction. Three
 * untyped captured values are cast by each case to the types it needs. Cases push destinations
 * onto a back stack, update state holders, recenter map settings, or start coroutines through
 * CoroutineLauncher in a captured or view-model scope. Most cases return UnitValue.INSTANCE, while
 * case 21 and the default branch build and return results. Any throwable raised inside invoke,
 * including a failed cast, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.FriendTrip;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.TripPoint;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.ui.edit.DayDraft;
import tm.takmyn.ui.edit.HoursDraft;

// Deferred action over three captured values; `state` selects which call site's body runs.
public final class StateMachineTask implements Action2 {

    /**
     * Real types depend on state, and a cast in invoke fails with ClassCastException if a value of
     * the wrong kind was stored.
     */
    public final Object captured1;
    public final Object captured2;

    public final Object captured3;

    /**
     * Fixed at construction. Values with no case of their own, such as 4, 7 or 19, fall to the
     * default branch.
     */
    public final byte state;

    @Override
    public final Object invoke() {
        try {
            switch (this.state) {
                case 0: {
                    AuthRepository repo = (AuthRepository) this.captured1;
                    AuthSession scope = (AuthSession) this.captured2;
                    Context ctx = (Context) this.captured3;
                    UnitValue unitValue = UnitValue.INSTANCE;
                    // Does nothing until the lifecycle has reached at least STARTED.
                    if (AppLifecycleOwner.instance.registry.state.compareTo(LifecycleState.STARTED) < 0)
                        return unitValue;
                    // The change from false to true succeeds only for the first caller, so the
                    // launch below happens at most once while the flag stays true.
                    if (!repo.started.compareAndSet(false, true))
                        return unitValue;
                    ug0 coroutineContext = repo.appModule.scope;
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The continuation runs on the main dispatcher inside the app module's scope.
                    CoroutineLauncher.launch(coroutineContext, kotlinx.coroutines.Dispatchers.getMain(), null, new TaskContinuation2(scope, repo, ctx, null, (byte) 0), 2);
                    return unitValue;
                }

                case 1: {
                    NavBackStack addressPickerNav = (NavBackStack) this.captured1;
                    ExtendedContext navStore = (ExtendedContext) this.captured2;
                    StateFlowHolder tab = (InstallFlag) this.captured3;
                    // Pushes an address-picking entry tagged "add-org" that carries the map
                    // chooser result and the location from the current AddOrgState.
                    addressPickerNav.push(new PickPoint("add-org", navStore.chooseOnMap(), ((AddOrgState) tab.getValue()).getLocation()));
                    return UnitValue.INSTANCE;
                }

                case 2: {
                    ReleaseHandle drawerState = (ReleaseHandle) this.captured1;
                    RouteController navController = (RouteController) this.captured2;
                    GenerationCounter sheetState = (GenerationCounter) this.captured3;
                    // The drawer state is released before the counter is adjusted.
                    drawerState.release();
                    AtomicInteger handlers = (PackedCounter) navController.handlers;
                    int generation = sheetState.generation;
                    int current;
                    // Decrements only while the 4-bit tag in bits 27..30 still matches the generation.
                    do {
                        // Example: with generation 3 and current (3 << 27) | 5, the tag is 3, so
                        // the value becomes (3 << 27) | 4. With generation 2, the same value is
                        // written back, the CAS succeeds and nothing changes. A failed CAS
                        // re-reads and retries.
                        current = handlers.get();
                    } while (!handlers.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                    return UnitValue.INSTANCE;
                }

                case 3: {
                    BottomSheetState dragHandleModifier = (BottomSheetState) this.captured1;
                    ConfigProvider featureFlags = (ConfigProvider) this.captured2;
                    InstallFlag viewModel = (InstallFlag) this.captured3;
                    // The launch and the flag reset both happen only while the sheet is visible,
                    // and the launch is issued before the flag is cleared.
                    if (dragHandleModifier.isVisible()) {
                        CoroutineLauncher.launch(featureFlags, null, null, new TaskContinuation((byte) 0, null, dragHandleModifier), 3);
                        viewModel.setValue(Boolean.FALSE);
                    }
                    return UnitValue.INSTANCE;
                }

                case 5: {
                    NavBackStack navController = (NavBackStack) this.captured1;
                    BuildingDetails building = (BuildingDetails) this.captured2;
                    BuildingItem screenState = (BuildingItem) this.captured3;
                    // A null building gives a null center and a null address, while the entry id
                    // still comes from the screen state.
                    LatLng2 center = building != null ? new LatLng2(building.lat, building.lon) : null;
                    Long imeiHistoryId = screenState.entryId;
                    String buildingAddress = building != null ? building.address : null;
                    navController.push(new AddOrg(center, imeiHistoryId, buildingAddress));
                    return UnitValue.INSTANCE;
                }

                case 6: {
                    BuildingViewModel viewModel = (BuildingViewModel) this.captured1;
                    MapSearchViewModel chatViewModel = (MapSearchViewModel) this.captured2;
                    ExtendedContext navController = (ExtendedContext) this.captured3;
                    // The handler is built up front and handed to the launched task.
                    ActionHandler3 openChat = new ActionHandler3(chatViewModel, navController, (byte) 1);
                    BuildingDetails details = ((BuildingUiState) viewModel.uiState.getValue()).details;
                    if (details != null) {
                        // The active flag is set before launching and acts as a guard, so repeated
                        // calls while it stays true start no second task. With null details
                        // nothing happens.
                        if (viewModel.active)
                            return UnitValue.INSTANCE;
                        viewModel.active = true;
                        CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new BuildingFavoriteTask(viewModel, details, openChat, null, (byte) 8), 3);
                    }
                    return UnitValue.INSTANCE;
                }

                case 8: {
                    Callback3 onChange = (Callback3) this.captured1;
                    HoursDraft value = (HoursDraft) this.captured2;
                    DayDraft draft = (DayDraft) this.captured3;
                    Iterable activeDraft = value.days;
                    ArrayList updatedDays = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(activeDraft, 10));
                    // Each open day is replaced by the same draft and closed days are kept in
                    // order, e.g. [open A, closed B] becomes [draft, B].
                    for (DayDraft day : (Iterable<DayDraft>) activeDraft) {
                        if (day.open) {
                            day = draft;
                        }
                        updatedDays.add(day);
                    }
                    // The rebuilt list reaches the callback through a copy of the draft, and the
                    // original days are only read.
                    onChange.invoke(HoursDraft.copy(value, false, updatedDays, 1));
                    return UnitValue.INSTANCE;
                }

                case 9: {
                    FavoriteEntity selectedPlaceFavorite = (FavoriteEntity) this.captured1;
                    Action2 onRemove = (Action2) this.captured2;
                    Action2 onSave = (Action2) this.captured3;
                    boolean hasFavorite = selectedPlaceFavorite != null;
                    // An existing favorite makes the action remove it; otherwise it saves.
                    if (hasFavorite)
                        onRemove.invokeSuspend();
                    else
                        onSave.invokeSuspend();
                    return UnitValue.INSTANCE;
                }

                case 10: {
                    FavoritesLoader favModel = (FavoritesLoader) this.captured1;
                    FavoriteEntity fav = (FavoriteEntity) this.captured2;
                    InstallFlag pendingDeleteFav = (InstallFlag) this.captured3;
                    String id = fav.clientId;
                    // The delete is launched in the model's scope and the pending value is cleared
                    // at once, without waiting for the task.
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(favModel), null, null, new FavoriteDeleteTask(favModel, id, null, (byte) 1), 3);
                    pendingDeleteFav.setValue(null);
                    return UnitValue.INSTANCE;
                }

                case 11: {
                    FavoritesLoader favModel = (FavoritesLoader) this.captured1;
                    CollectionEntity col = (CollectionEntity) this.captured2;
                    InstallFlag pendingDeleteCol = (InstallFlag) this.captured3;
                    long i = col.id;
                    // Follows the same pattern as case 10, keyed by the collection's numeric id.
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(favModel), null, null, new DelayedTask((byte) 1, i, null, favModel), 3);
                    pendingDeleteCol.setValue(null);
                    return UnitValue.INSTANCE;
                }

                case 12: {
                    AppContainer container = (AppContainer) this.captured1;
                    FriendTrip picked = (FriendTrip) this.captured2;
                    ((InstallFlag) this.captured3).setValue(Boolean.FALSE);
                    TripPoint tripPoint;
                    // Once the flag is cleared, the map settings are centered on the trip's
                    // destination point with 15.0.
                    ItemStorage.centerOn(container.getSettings(), new LatLng2((tripPoint = picked.to).lat, tripPoint.lon), 15.0, 0, 4);
                    return UnitValue.INSTANCE;
                }

                case 13: {
                    NavBackStack backStack = (NavBackStack) this.captured1;
                    Friend fr = (Friend) this.captured2;
                    String nameStatic = (String) this.captured3;
                    // Opens a card for the friend's user id, labeled with the captured name.
                    backStack.push(new FriendCard(fr.user.id, nameStatic));
                    return UnitValue.INSTANCE;
                }

                case 14: {
                    ConfigProvider scope32 = (ConfigProvider) this.captured1;
                    FriendsRepository repo32 = (FriendsRepository) this.captured2;
                    NavBackStack nav = (NavBackStack) this.captured3;
                    // The sync task receives the back stack so it can navigate once it finishes.
                    CoroutineLauncher.launch(scope32, null, null, new FriendsSyncTask(repo32, nav, null, (byte) 4), 3);
                    return UnitValue.INSTANCE;
                }

                case 15: {
                    LatLng2 center = (LatLng2) this.captured1;
                    NavBackStack backStack = (NavBackStack) this.captured2;
                    String savedName = (String) this.captured3;
                    // Nothing is pushed without a center. The place is tagged "point" and carries
                    // the saved name.
                    if (center != null)
                        backStack.push(new RoutePlanner(null, new PlaceRef(center.latitude, center.longitude, savedName, null, "point", null, 104), 13));
                    return UnitValue.INSTANCE;
                }

                case 16: {
                    LatLng2 latLng = (LatLng2) this.captured1;
                    AppContainer container = (AppContainer) this.captured2;
                    InstallFlag isCustom = (InstallFlag) this.captured3;
                    // Centering is skipped for a null position, but the custom flag is set to true
                    // either way.
                    if (latLng != null)
                        ItemStorage.centerOn(container.getSettings(), latLng, 17.0, 0, 4);
                    isCustom.setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                }

                case 17: {
                    FriendsRepository repository = (FriendsRepository) this.captured1;
                    InstallFlag shareError = (InstallFlag) this.captured2;
                    Context context = (Context) this.captured3;
                    // The error flag is cleared even when a family lock stops the rest of the
                    // case.
                    shareError.setValue(Boolean.FALSE);
                    boolean locked = repository.hasFamilyLock();
                    if (locked)
                        return UnitValue.INSTANCE;
                    // Sharing is stopped before the helper applies the state from the context, and
                    // before the follow-up continuation is launched.
                    repository.stopSharing();
                    LocationSharingHelper.applySharingState(context);
                    CoroutineLauncher.launch(repository.appModule.scope, null, null, new AuthFlowContinuation(repository, null, (byte) 9), 3);
                    return UnitValue.INSTANCE;
                }

                case 18: {
                    ((FriendsRepository) this.captured1).startSharing((Context) this.captured3, (Integer) this.captured2);
                    return UnitValue.INSTANCE;
                }

                case 21: {
                    StateFlowHolder backStackEntry = (InstallFlag) this.captured1;
                    StateFlowHolder shortParams = (InstallFlag) this.captured2;
                    Action2 queue = (Action2) this.captured3;
                    // Unlike most cases, this returns a value: both holders are read, then the
                    // queue action is invoked and its Number is narrowed to int.
                    return new ContentSlot(
                            (ComposableRenderer) backStackEntry.getValue(),
                            (Callback3) shortParams.getValue(),
                            ((Number) queue.invokeSuspend()).intValue()
                    );
                }

                case 25: {
                    StateFlowHolder installed = (InstallFlag) this.captured1;
                    InstallFlag dismissed = (InstallFlag) this.captured2;
                    InstallFlag showSheet = (InstallFlag) this.captured3;
                    // When the installed flag is false, dismissed is reset and the sheet value is
                    // cleared.
                    boolean isInstalled = (Boolean) installed.getValue();
                    if (!isInstalled) {
                        dismissed.setValue(Boolean.FALSE);
                        showSheet.setValue(null);
                    }
                    return UnitValue.INSTANCE;
                }

                case 26: {
                    AppContainer container = (AppContainer) this.captured1;
                    MapController3 vm = (MapController3) this.captured2;
                    // The stored setting is the negation of native_track, and the tracker is
                    // stopped only when native_track was true.
                    boolean enabled = (Boolean) ((Request) ((InstallFlag) this.captured3).getValue()).native_track;
                    SessionSettings settings = container.settings;
                    boolean disabled = !enabled;
                    settings.runAsync(new SettingsUpdate((byte) 7, disabled));
                    if (enabled)
                        vm.tracker.stop();
                    return UnitValue.INSTANCE;
                }

                case 28: {
                    ConfigProvider ioScope = (ConfigProvider) this.captured1;
                    OfflineStore appContainer = (OfflineStore) this.captured2;
                    InstallFlag session = (InstallFlag) this.captured3;
                    // The sync job gets the offline store and the session holder and runs in the
                    // captured scope.
                    CoroutineLauncher.launch(ioScope, null, null, new OfflineSyncJob(appContainer, session, null, (byte) 1), 3);
                    return UnitValue.INSTANCE;
                }

                default: {
                    // Handles every state value not matched above.
                    ListAnchor anchor = (ListAnchor) this.captured1;
                    ScrollableListState state = (ScrollableListState) this.captured2;
                    PageLoader urlParams = (PageLoader) this.captured3;
                    if (anchor != null)
                        state.scrollTo(state.indexOf(anchor) - state.firstIndex);
                    List loadStates = SegmentBuilder.build(state, null, state.firstIndex, null);
                    Segment inTo = (Segment) ListUtils.lastOrNull(loadStates);
                    // The next key of the last built segment, or null when no segment was built,
                    // drives the follow-up load.
                    Integer toLoader = inTo != null ? inTo.nextKey : null;
                    List after = urlParams.loadAfter(toLoader);
                    boolean nothingToMerge;
                    // With no key or an empty load, the loaded list is appended as it stands.
                    nothingToMerge = toLoader != null ? after.isEmpty() : true;
                    if (nothingToMerge) {
                        List append = after;
                        return new SegmentResult(ListUtils.plus(loadStates, append), urlParams.endState());
                    }

                    // Otherwise the first loaded segment is replaced by one with its offset, a
                    // null middle value and the previous key. For example, key 40 and loads [s1,
                    // s2] give the built list plus [Segment(s1.offset, null, 40), s2].
                    Segment newPlaceholder = (Segment) ListUtils.first(after);
                    List newPages = ListUtils.drop(after, 1);
                    Integer index = toLoader != null ? toLoader : null;
                    Segment merged = new Segment(newPlaceholder.offset, null, index);
                    after = ListUtils.plus(CollectionUtils.listOf(merged), newPages);
                    return new SegmentResult(ListUtils.plus(loadStates, after), urlParams.endState());
                }
            }
        } catch (final Throwable throwable) {
            // The caught throwable is rethrown unchanged. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the third argument in captured2 and the context in captured3, the layout that case 18
     * reads.
     */
    public StateMachineTask(FriendsRepository repository, Context context, Object routes, byte sol) {
        this.state = sol;
        this.captured1 = repository;
        this.captured3 = context;
        this.captured2 = routes;
    }

    /**
     * Stores its arguments in order as captured1 to captured3.
     */
    public StateMachineTask(Object prefs, Object mapController, Object prevMapState, byte sol) {
        this.state = sol;
        this.captured1 = prefs;
        this.captured2 = mapController;
        this.captured3 = prevMapState;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes invoke without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
