/*
 * Packs the captured values of eleven UI callbacks into one Action2, and kind picks which of them
 * invoke() runs. Each constructor writes its arguments into the same seven Object slots plus
 * strings, but each uses its own slot layout. The matching case in invoke() casts every slot back
 * to the type that constructor stored there. Most cases first clear or set a state flag, then
 * launch a coroutine task with Helper.launch or LoadingTaskRunner.start, or submit one to a
 * Callback3. Cases 3, 4 and 8 do their work directly.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import tm.takmyn.core.model.AccountSession;
import tm.takmyn.core.model.ConnectedApp;
import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.PackInfo;
import tm.takmyn.offline.OfflineStore;

// Action shared by several screens; kind tells which constructor built it and what run() does.
public final class ActionRunnable implements Action2 {

    /**
     * Set by the constructor to a value from 0 to 10. Any other value would fall into the default
     * case, which is the branch that handles kind 10.
     */
    public final byte kind;
    /**
     * The Object slots hold a different type for each kind. For example, scope is a ConfigProvider
     * for kinds 0, 1, 2, 5, 6, 7 and 9, a SheetHost for 3, a NavState for 4, an AppContainer for 8
     * and a CoroutineScope for 10. A cast in invoke() must match the constructor that filled the
     * slot.
     */
    public final Object scope;
    public final Object state;
    public final Object extra;
    public final Object data;
    public final Object payload;
    public final Object handler;
    /**
     * The only field with a fixed type. Every constructor sets it, and the cases pass it to their
     * tasks or use it for message text.
     */
    public final ExtendedContext strings;

    /**
     * Kind 0. extra keeps onUpdated, which is handed on to FriendSyncTask, while state keeps the
     * isLoading flag that the case clears.
     */
    public ActionRunnable(ConfigProvider viewModelScope, InstallFlag isLoading,
            FriendsRepository repository, FriendCard card,
            MapSearchViewModel viewModel, ExtendedContext strings,
            InstallFlag onUpdated) {
        this.kind = 0;
        this.scope = viewModelScope;
        this.state = isLoading;
        this.data = repository;
        this.payload = card;
        this.handler = viewModel;
        this.strings = strings;
        this.extra = onUpdated;
    }

    /**
     * Kind 1. locationId serves both as the id given to LoadingTaskRunner.start and as an argument
     * to VoiceRouteCoroutine.
     */
    public ActionRunnable(Long locationId, FriendsRepository repository, Context context,
            ConfigProvider viewModelScope, InstallFlag isLoading, MapSearchViewModel viewModel,
            ExtendedContext strings) {
        this.kind = 1;
        this.extra = locationId;
        this.data = repository;
        this.payload = context;
        this.scope = viewModelScope;
        this.state = isLoading;
        this.handler = viewModel;
        this.strings = strings;
    }

    /**
     * Kind 2 keeps two flags. state (isLoading) is cleared on invoke, while extra (busy) is the
     * one handed to LoadingTaskRunner.start.
     */
    public ActionRunnable(Friend friend, InstallFlag isLoading,
            FriendsRepository realRepository, MapSearchViewModel viewModel,
            ExtendedContext strings, ConfigProvider viewModelScope,
            InstallFlag busy) {
        this.kind = 2;
        this.payload = friend;
        this.state = isLoading;
        this.data = realRepository;
        this.handler = viewModel;
        this.strings = strings;
        this.scope = viewModelScope;
        this.extra = busy;
    }

    /**
     * Kind 3. Both StateFlowHolders are read on each invoke, so the branch taken follows their
     * current values, not their values at construction.
     */
    public ActionRunnable(SheetHost sheetHost, ItemStorage mapController,
            MapSearchViewModel viewModel, ExtendedContext strings,
            StateFlowHolder permissionState, InstallFlag isLoading,
            StateFlowHolder trackingMode) {
        this.kind = 3;
        this.scope = sheetHost;
        this.extra = mapController;
        this.handler = viewModel;
        this.strings = strings;
        this.data = permissionState;
        this.state = isLoading;
        this.payload = trackingMode;
    }

    /**
     * Kind 4. The parameter names match the fields. Case 4 reads state as the notification
     * settings and extra and payload as the two flags it sets.
     */
    public ActionRunnable(
            MapSearchViewModel handler, ExtendedContext strings, NavState scope,
            AppContainer data, InstallFlag state, InstallFlag extra, InstallFlag payload) {
        this.kind = 4;
        this.handler = handler;
        this.strings = strings;
        this.scope = scope;
        this.data = data;
        this.state = state;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Kinds 5 and 6 share the same slot layout, except that extra holds the whole list of packs
     * here and a single PackInfo in kind 6.
     */
    public ActionRunnable(List packs, InstallFlag locationStatus, Callback3 iconText,
            ConfigProvider scope, MapSearchViewModel viewModel,
            ExtendedContext strings, OfflineStore store) {
        this.kind = 5;
        this.extra = packs;
        this.state = locationStatus;
        this.data = iconText;
        this.scope = scope;
        this.handler = viewModel;
        this.strings = strings;
        this.payload = store;
    }

    public ActionRunnable(PackInfo pack, InstallFlag locationStatus, Callback3 iconText,
            ConfigProvider scope, OfflineStore store,
            MapSearchViewModel viewModel, ExtendedContext strings) {
        this.kind = 6;
        this.extra = pack;
        this.state = locationStatus;
        this.data = iconText;
        this.scope = scope;
        this.payload = store;
        this.handler = viewModel;
        this.strings = strings;
    }

    /**
     * Kind 7. As in kind 4, the parameter names follow the fields. extra is an AppContainer and
     * data is a Context.
     */
    public ActionRunnable(ConfigProvider scope, InstallFlag state, AppContainer extra,
            Context data, MapSearchViewModel handler, ExtendedContext strings,
            Holder3 payload) {
        this.kind = 7;
        this.scope = scope;
        this.state = state;
        this.extra = extra;
        this.data = data;
        this.handler = handler;
        this.strings = strings;
        this.payload = payload;
    }

    /**
     * Kind 8. handler holds the invalidate action instead of a view model, and data and payload
     * hold the name and description strings.
     */
    public ActionRunnable(AppContainer container, Action2 invalidate, LatLng2 point,
            ExtendedContext strings, Context context, String name,
            String description) {
        this.kind = 8;
        this.scope = container;
        this.state = point;
        this.extra = context;
        this.strings = strings;
        this.data = name;
        this.payload = description;
        this.handler = invalidate;
    }

    /**
     * Kind 9. state holds a Set<Long> of session ids, which case 9 uses to reject a second start
     * for the same session.
     */
    public ActionRunnable(AccountSession accountSession, ConfigProvider scope,
            InstallFlag busyIds, AuthRepository authRepository,
            ComposableList sessions, MapSearchViewModel viewModel,
            ExtendedContext strings) {
        this.kind = 9;
        this.extra = accountSession;
        this.scope = scope;
        this.state = busyIds;
        this.data = authRepository;
        this.payload = sessions;
        this.handler = viewModel;
        this.strings = strings;
    }

    /**
     * Kind 10 is handled by the default case. It takes a plain CoroutineScope where the other
     * launching kinds take a ConfigProvider.
     */
    public ActionRunnable(CoroutineScope scope, InstallFlag selectedApp,
            AuthRepository authRepository, ConnectedApp app,
            ExtendedContext strings, ComposableList savedAccountsStorage,
            MapSearchViewModel viewModel) {
        this.kind = 10;
        this.scope = scope;
        this.state = selectedApp;
        this.extra = authRepository;
        this.data = app;
        this.strings = strings;
        this.payload = savedAccountsStorage;
        this.handler = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                ConfigProvider scope = (ConfigProvider) this.scope;
                InstallFlag isLoading = (InstallFlag) this.state;
                FriendsRepository repository = (FriendsRepository) this.data;
                FriendCard card = (FriendCard) this.payload;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                ExtendedContext strings = this.strings;
                InstallFlag onUpdated = (InstallFlag) this.extra;
                // The loading flag is cleared before the launch, so it is already false when
                // FriendSyncTask starts. The repository, card, view model, strings and onUpdated
                // are handed to the task unchanged.
                isLoading.setValue(false);
                Helper.launch(scope, null, null,
                    new FriendSyncTask( // not SessionSettings' PresenceSyncCoroutine (other captures)
                        repository, card, viewModel,
                        strings, onUpdated, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }

            case 1: {
                Long locationId = (Long) this.extra;
                FriendsRepository repository = (FriendsRepository) this.data;
                Context context = (Context) this.payload;
                ConfigProvider scope = (ConfigProvider) this.scope;
                InstallFlag isLoading = (InstallFlag) this.state;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                // No flag is cleared here. isLoading goes to the runner together with locationId
                // as the id, and VoiceRouteCoroutine is built with the same locationId.
                LoadingTaskRunner.start(scope, isLoading, viewModel,
                    this.strings, locationId,
                    new VoiceRouteCoroutine(repository, context, locationId, null, (byte) 2));
                return UnitValue.INSTANCE;
            }

            case 2: {
                Friend friend = (Friend) this.payload;
                InstallFlag isLoading = (InstallFlag) this.state;
                FriendsRepository realRepository = (FriendsRepository) this.data;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                ConfigProvider viewModelScope = (ConfigProvider) this.scope;
                InstallFlag busy = (InstallFlag) this.extra;
                // friend.user must be non-null. Its id is read here, and this throws
                // NullPointerException otherwise.
                isLoading.setValue(false);
                // isLoading is cleared, but busy is the flag given to the runner, keyed by the
                // friend's user id.
                LoadingTaskRunner.start(viewModelScope, busy, viewModel,
                    this.strings, friend.user.id,
                    new FriendFileSaveTask(realRepository, friend, viewModel, this.strings, null));
                return UnitValue.INSTANCE;
            }

            case 3: {
                SheetHost sheetHost = (SheetHost) this.scope;
                ItemStorage mapController = (ItemStorage) this.extra;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                ExtendedContext strings = this.strings;
                StateFlowHolder permissionState = (StateFlowHolder) this.data;
                InstallFlag isLoading = (InstallFlag) this.state;
                StateFlowHolder trackingMode = (StateFlowHolder) this.payload;

                // Branches follow the enum ordinals of the location state and the tracking mode.
                switch (((PermissionState) permissionState.getValue()).ordinal()) {
                    // Ordinal 0 only opens the sheet and ordinal 1 only sets the loading flag.
                    // Every other ordinal moves the map to a new tracking mode based on the
                    // current one.
                    case 0:
                        sheetHost.open();
                        break;
                    case 1:
                        isLoading.setValue(true);
                        break;
                    default:
                        switch (((TrackingMode) trackingMode.getValue()).ordinal()) {
                            // Ordinals 0 and 3 both switch to FOLLOW. When the map has no last
                            // location, a no-location message is also shown, but the mode is still
                            // changed.
                            case 0:
                            case 3:
                                mapController.setTrackingMode(TrackingMode.FOLLOW);
                                if (mapController.lastLocation() == null) {
                                    viewModel.showMessage(strings.noLocationMessage());
                                }
                                break;
                            // Ordinal 1 advances to COMPASS without touching the bearing.
                            case 1:
                                mapController.setTrackingMode(TrackingMode.COMPASS);
                                break;
                            // Ordinal 2 goes back to FOLLOW and also resets the bearing.
                            case 2:
                                mapController.setTrackingMode(TrackingMode.FOLLOW);
                                mapController.resetBearing();
                                break;
                            default:
                                // Any other tracking ordinal is treated as impossible. If
                                // unreachable() returns, this is the only path in invoke() that
                                // yields null instead of UnitValue.INSTANCE.
                                AssertionsKt.unreachable();
                                return null;
                        }
                        break;
                }
                return UnitValue.INSTANCE;
            }

            case 4: {
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                ExtendedContext strings = this.strings;
                NavState navState = (NavState) this.scope;
                AppContainer container = (AppContainer) this.data;
                InstallFlag notificationSettings = (InstallFlag) this.state;
                InstallFlag onEnableGps = (InstallFlag) this.extra;
                InstallFlag onEnableGpsTag = (InstallFlag) this.payload;
                // When notifications are disabled, only a message is shown and neither flag
                // changes.
                if (!((NotificationSettings) notificationSettings.getValue()).isEnabled()) {
                    viewModel.showMessage(strings.disabledMessage());
                } else {
                    // The navigation position is preferred. The container's location source is
                    // asked only when that position is null, and whatever it returns is stored
                    // unchanged.
                    LatLng2 loc = navState.position != null ? new LatLng2(navState.position.latitude, navState.position.longitude) : null;
                    if (loc == null) {
                        loc = container.locationSource.currentLatLng();
                    }
                    // The location is set before the second flag becomes true, so anything
                    // reacting to the flag can already read the location.
                    onEnableGps.setValue(loc);
                    onEnableGpsTag.setValue(true);
                }
                return UnitValue.INSTANCE;
            }

            case 5: {
                List packs = (List) this.extra;
                InstallFlag locationStatus = (InstallFlag) this.state;
                Callback3 iconText = (Callback3) this.data;
                ConfigProvider scope = (ConfigProvider) this.scope;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                OfflineStore store = (OfflineStore) this.payload;
                // The status is reset to null even when the list is empty. An empty list then
                // submits nothing.
                locationStatus.setValue(null);
                if (!packs.isEmpty()) {
                    // A single ActionTask of kind 3 receives the whole list, rather than one task
                    // per pack.
                    iconText.submit(new ActionTask(
                        scope, packs, viewModel, this.strings, store, (byte) 3));
                }
                return UnitValue.INSTANCE;
            }

            case 6: {
                PackInfo pack = (PackInfo) this.extra;
                InstallFlag locationStatus = (InstallFlag) this.state;
                Callback3 iconText = (Callback3) this.data;
                ConfigProvider scope = (ConfigProvider) this.scope;
                OfflineStore store = (OfflineStore) this.payload;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                locationStatus.setValue(null);
                // Unlike case 5, there is no emptiness check: exactly one ActionTask of kind 4 is
                // submitted for the single pack.
                iconText.submit(new ActionTask(
                    scope, store, pack, viewModel, this.strings, (byte) 4));
                return UnitValue.INSTANCE;
            }

            case 7: {
                ConfigProvider scope = (ConfigProvider) this.scope;
                InstallFlag state = (InstallFlag) this.state;
                AppContainer extra = (AppContainer) this.extra;
                Context data = (Context) this.data;
                MapSearchViewModel handler = (MapSearchViewModel) this.handler;
                ExtendedContext strings = this.strings;
                Holder3 payload = (Holder3) this.payload;
                // The flag is cleared before ShareTask is launched with the container, context,
                // view model, strings and holder.
                state.setValue(false);
                Helper.launch(scope, null, null,
                    new ShareTask(extra, data, handler, strings, payload, null), 3);
                return UnitValue.INSTANCE;
            }

            case 8: {
                AppContainer container = (AppContainer) this.scope;
                LatLng2 point = (LatLng2) this.state;
                Context context = (Context) this.extra;
                String name = (String) this.data;
                String description = (String) this.payload;
                Action2 invalidate = (Action2) this.handler;

                ApiService apiService = container.apiService;
                double lat = point.latitude;
                double lng = point.longitude;
                // getClass() throws NullPointerException when the container has no apiService,
                // before any URL is built.
                apiService.getClass();
                Locale locale = Locale.ROOT;
                // Six decimals under Locale.ROOT keep a dot as the decimal separator. For example,
                // 52.52 and 13.405 give "p52.520000,13.405000" before buildUrl.
                String encoded = apiService.buildUrl("p" + String.format(locale, "%.6f,%.6f", new Object[]{lat, lng}));

                // A null description fails here with NullPointerException, before anything is
                // shared.
                description.getClass();
                String title;
                // A null, empty or blank name falls back to defaultTitle(). For example, "  "
                // becomes the default title, while "Home" is kept as the title.
                if (name != null) {
                    title = name;
                    if (Strings.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = this.strings.defaultTitle();
                    }
                } else {
                    title = this.strings.defaultTitle();
                }
                String shareUrl = this.strings.shareText(title, encoded, description);
                // name, not the resolved title, is passed to the share call, so it may still be
                // null or blank there.
                IntentLauncher.share(context, shareUrl, name);

                // invalidate runs only after the share call returns. An exception thrown earlier
                // in this case skips it.
                invalidate.run();
                return UnitValue.INSTANCE;
            }

            case 9: {
                AccountSession accountSession = (AccountSession) this.extra;
                ConfigProvider scope = (ConfigProvider) this.scope;
                InstallFlag busyIds = (InstallFlag) this.state;
                AuthRepository authRepository = (AuthRepository) this.data;
                ComposableList sessions = (ComposableList) this.payload;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                ExtendedContext strings = this.strings;

                Set<Long> currentInProgress = (Set<Long>) busyIds.getValue();
                long selectedId = accountSession.id;
                // The set blocks duplicates: when the session id is already present, a repeated
                // invoke does nothing.
                if (!currentInProgress.contains(selectedId)) {
                    // The id is added before the launch, so a second invoke that arrives before
                    // the task starts is already rejected. busyIds is also passed to the task.
                    busyIds.setValue(SetOps.plus(((Set<Long>) busyIds.getValue()), selectedId));
                    Helper.launch(scope, null, null,
                        new SuspendTask2(authRepository, accountSession, sessions, viewModel, strings, busyIds, null, (byte) 11), 3);
                }
                return UnitValue.INSTANCE;
            }

            default: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                InstallFlag selectedApp = (InstallFlag) this.state;
                AuthRepository authRepository = (AuthRepository) this.extra;
                ConnectedApp app = (ConnectedApp) this.data;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.handler;
                ComposableList savedAccountsStorage = (ComposableList) this.payload;
                ExtendedContext strings = this.strings;

                // Handles kind 10. The selected app is cleared before SuspendTask2 of kind 13 is
                // launched.
                selectedApp.setValue(null);
                Helper.launch(scope, null, null,
                    new SuspendTask2(authRepository, app, strings, savedAccountsStorage, viewModel, null, (byte) 13), 3);
                return UnitValue.INSTANCE;
            }

        }
    }
}
