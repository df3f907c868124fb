/*
 * Packs many small callbacks into one Callback3. The kind byte set at construction picks a switch
 * branch in invoke, and that branch reinterprets the captured owner and payload objects and the
 * call's argument. Branches register listeners, fill sheet and list builders, persist settings,
 * act as view-model factories fed by CreationExtras, upsert database rows, update drawing and
 * graphics layers, and resume an APK install. Many branches return UnitValue.INSTANCE, while the
 * factory branches return a new object built from the AppContainer held in owner. Kinds without a
 * branch throw IllegalStateException naming the kind.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.content.Context;
import android.content.pm.PackageInstaller;
import android.database.SQLException;
import android.view.MotionEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.update.ApkReleaseInfo;
import tm.takmyn.update.ApkUpdater;

public final class LambdaDispatcher2 implements Callback3 {
    public final byte kind;
    /**
     * Both fields are Object because each kind stores different types. A kind must be paired with
     * an owner and payload of the types its branch casts to, or invoke throws ClassCastException.
     */
    public final Object owner;
    public final Object payload;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Registers the payload with the owner's registry before returning a Subscription
            // handle, built with kind 3, that records the holder and the listener.
            case 2:
                Object listener = this.payload;
                ListenerHolder listenerHolder = (ListenerHolder) this.owner;
                listenerHolder.registry.register(listener);
                return new Subscription(listenerHolder, listener, (byte) 3);
            // Builds a ListenerHolder from the owner's binder, the Map passed in and the payload's
            // Origin. Nothing is registered here.
            case 3:
                return new ListenerHolder((ListenerBinder) this.owner, (Map) obj, (Origin) this.payload);
            // Fills a sheet entry: its text comes from the owner's actionLabel, and its click runs
            // a ContextCallback of kind 1 on the payload Context.
            case 4:
                ((SheetScope) obj).getClass();
                SheetBuilders.setText((SheetScope) obj, ((ExtendedContext) this.owner).actionLabel());
                SheetBuilders.setOnClick((SheetScope) obj, new ContextCallback((Context) this.payload, (byte) 1));
                return UnitValue.INSTANCE;
            // The map config is refreshed on every call. Tracking switches to FOLLOW only when the
            // argument is true; false leaves the current mode as it is.
            case 5:
                AppContainer appContainer = (AppContainer) this.owner;
                ItemStorage itemStorage = (ItemStorage) this.payload;
                boolean follow = (Boolean) obj;
                appContainer.mapConfig.refresh();
                if (follow) {
                    itemStorage.setTrackingMode(TrackingMode.FOLLOW);
                }
                return UnitValue.INSTANCE;
            // Same sheet fill as kind 4, but with a fixed weight of 1.0, the owner string as text
            // and the payload action wrapped for clicks.
            case 7:
                String str = (String) this.owner;
                Action2 action = (Action2) this.payload;
                SheetBuilders.setWeight((SheetScope) obj, 1.0f);
                SheetBuilders.setText((SheetScope) obj, str);
                SheetBuilders.setOnClick((SheetScope) obj, new SemanticsClickAction(action));
                return UnitValue.INSTANCE;
            // Appends one RegistryEntry, pairing the argument with the payload codec, to the
            // owner's entries.
            case 8:
                ValueRegistry valueRegistry = (ValueRegistry) this.owner;
                ValueCodec valueCodec = (ValueCodec) this.payload;
                valueRegistry.entries.add(new RegistryEntry(obj, valueCodec));
                return UnitValue.INSTANCE;
            case 9:
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.owner;
                final ExtendedContext extendedContext = (ExtendedContext) this.payload;
                ((ListScope) obj).getClass();
                // The list is read once from the holder's current ListState. The item count and
                // the key, type and content functions all capture that same list for this call.
                final List list = ((ListState) stateFlowHolder.getValue()).items;
                ((ListScope) obj).addItems(list.size(), new MultiCaseFunction(new ExceptionFactory((byte) 12), list, (byte) 28), new ItemTypeProvider(list, (byte) 13), new Arrangement2(802480018, true, new ItemContent(list, extendedContext, (byte) 1)));
                return UnitValue.INSTANCE;
            // Factory branch: the CreationExtras argument is only null-checked (getClass throws on
            // null), and the view model is built from the AppContainer and the payload's id. Kinds
            // 16, 26 and 28 follow the same pattern with their own payloads.
            case 10:
                AppContainer appContainer2 = (AppContainer) this.owner;
                SpecType9 specType9 = (SpecType9) this.payload;
                ((androidx.lifecycle.viewmodel.CreationExtras) obj).getClass();
                return new SpecViewModel(appContainer2, specType9.id);
            // The new value is saved asynchronously through SettingsUpdate kind 7. When the value
            // is false the tracker is also stopped at once; true does not start it here.
            case 11:
                AppContainer appContainer3 = (AppContainer) this.owner;
                MapController3 mapController3 = (MapController3) this.payload;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SessionSettings sessionSettings = appContainer3.repository;
                sessionSettings.getClass();
                sessionSettings.runAsync(new SettingsUpdate((byte) 7, booleanValue));
                if (!booleanValue) {
                    mapController3.tracker.stop();
                }
                return UnitValue.INSTANCE;
            case 12:
                ((JobHandle) this.owner).cancel(null);
                ((CoroutineScopeHolder) this.payload).emit((Event) obj);
                return UnitValue.INSTANCE;
            // Pushes a Photos destination whose Integer comes from the argument and whose id and
            // photo list come from the payload organisation.
            case 15:
                OrgDetails orgDetails = (OrgDetails) this.payload;
                ((NavBackStack) this.owner).push(new Photos((Integer) obj, orgDetails.id, orgDetails.photos));
                return UnitValue.INSTANCE;
            case 16:
                AppContainer appContainer4 = (AppContainer) this.owner;
                OrgCard orgCard = (OrgCard) this.payload;
                ((androidx.lifecycle.viewmodel.CreationExtras) obj).getClass();
                return new OrgDetailViewModel(appContainer4, orgCard);
            // A null item list writes nothing; otherwise each item is written in iteration order
            // on the given connection.
            case 17:
                PackRepository packRepository = (PackRepository) this.owner;
                Iterable items = (List) this.payload;
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                PackStore store = packRepository.store;
                if (items != null) {
                    for (Object item : items) {
                        // insert first, fall back to an update when the row already exists
                        try {
                            ((InsertAdapter) store.insertAdapter).insert(connection, item);
                        } catch (SQLException e) {
                            PackStore.checkUniqueConstraint(e);
                            ((UpdateAdapter) store.updateAdapter).update(connection, item);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Writes the payload entity on the connection passed in, through the owner's
            // entityAdapter.
            case 18:
                ((SqlConnection) obj).getClass();
                ((PackRepository) this.owner).entityAdapter.write((SqlConnection) obj, (PackEntity) this.payload);
                return UnitValue.INSTANCE;
            case 20:
                Transaction transaction = (Transaction) this.payload;
                throw new UnsupportedOperationException("kind 20's state: Transaction is joined to the partners image listener, which has no state()");
            case 21:
                InstallFlag installFlag = (InstallFlag) this.owner;
                ArrayList drawItems = (ArrayList) this.payload;
                DrawScope3 contentScope = (DrawScope3) obj;
                DrawContent drawContent = new DrawContent(drawItems, (byte) 1);
                // The inPlacement flag is true only while drawContent.transform runs over the
                // payload list. It is reset before the installFlag value is read.
                contentScope.inPlacement = true;
                drawContent.transform(contentScope);
                contentScope.inPlacement = false;
                installFlag.getValue();
                return UnitValue.INSTANCE;
            case 22:
                List list2 = (List) this.owner;
                IndexProvider indexProvider = (IndexProvider) this.payload;
                ((SheetScope) obj).getClass();
                // Shows a 1-based position: index 0 of a 5-item list gives "1 / 5".
                SheetBuilders.setText((SheetScope) obj, (indexProvider.currentIndex() + 1) + " / " + list2.size());
                return UnitValue.INSTANCE;
            // Resumes an APK install after a trigger. Whether or not an install is relaunched,
            // this branch then pops the navigator and returns UnitResult kind 1.
            case 23:
                AppContainer appContainer5 = (AppContainer) this.owner;
                ComponentHolder2 componentHolder2 = (ComponentHolder2) this.payload;
                ((TriggerEvent) obj).getClass();
                ApkUpdater apkUpdater = (ApkUpdater) appContainer5.getLocations();
                UpdateState value = (UpdateState) apkUpdater.getState().getValue();
                // When no install is running, a retry needs a pending-permission flag (in memory
                // or in prefs) or a downloaded state, and install requests must be allowed.
                if (!(value instanceof UpdateInstalling)) {
                    if ((apkUpdater.permissionPending || apkUpdater.prefs.getBoolean("pending_permission_install", false) || (value instanceof UpdateDownloaded)) && apkUpdater.canRequestInstalls()) {
                        // Both copies of the pending flag are cleared before relaunching, so the
                        // next trigger does not start the same retry again.
                        apkUpdater.permissionPending = false;
                        apkUpdater.prefs.edit().putBoolean("pending_permission_install", false).apply();
                        // Release lookup order is the downloaded state's release, then
                        // latestRelease, then loadPendingRelease. If all three are null, nothing
                        // is launched.
                        UpdateDownloaded readyState = value instanceof UpdateDownloaded ? (UpdateDownloaded) value : null;
                        ApkReleaseInfo apkReleaseInfo = readyState != null ? readyState.release : null;
                        if (apkReleaseInfo == null) {
                            apkReleaseInfo = apkUpdater.latestRelease;
                        }
                        if (apkReleaseInfo == null) {
                            apkReleaseInfo = apkUpdater.loadPendingRelease();
                        }
                        if (apkReleaseInfo != null) {
                            String string = apkUpdater.prefs.getString("pending_apk_path", null);
                            UpdateDownloaded readyState2 = value instanceof UpdateDownloaded ? (UpdateDownloaded) value : null;
                            // The file comes only from a downloaded state; otherwise null is
                            // passed, together with the APK path stored in prefs.
                            File apkFile = readyState2 != null ? readyState2.file : null;
                            AbstractTurnFormatter.launch(apkUpdater.scope, IoDispatcher.DEFAULT, null, new GrantedInstallCoroutine(apkFile, apkUpdater, apkReleaseInfo, string, null), 2);
                        }
                    }
                } else if (!apkUpdater.preparing.get()) {
                    // An install already in progress is re-driven only when it is not preparing.
                    // The session id comes from memory, else from prefs, with -1 meaning none.
                    int sessionId = apkUpdater.pendingSessionId;
                    if (sessionId == -1) {
                        sessionId = apkUpdater.prefs.getInt("pending_session_id", -1);
                    }
                    boolean sessionActive = false;
                    // Only an existing, active session counts. A missing id skips the query, and a
                    // lookup that throws is treated as inactive.
                    if (sessionId != -1) {
                        try {
                            PackageInstaller.SessionInfo sessionInfo = apkUpdater.app.getPackageManager().getPackageInstaller().getSessionInfo(sessionId);
                            sessionActive = sessionInfo != null && sessionInfo.isActive();
                        } catch (Throwable e) {
                            // a failed lookup counts as no active session
                            sessionActive = false;
                        }
                    }
                    // With no active session, the stale id is cleared and a
                    // PendingInstallCoroutine restarts the install for the release held by the
                    // installing state.
                    if (!sessionActive) {
                        apkUpdater.clearPendingSessionId();
                        ApkReleaseInfo apkReleaseInfo2 = ((UpdateInstalling) value).release;
                        String string2 = apkUpdater.prefs.getString("pending_apk_path", null);
                        AbstractTurnFormatter.launch(apkUpdater.scope, IoDispatcher.DEFAULT, null, new PendingInstallCoroutine(apkUpdater, apkReleaseInfo2, string2, null, (byte) 0), 2);
                    }
                }
                componentHolder2.navigator.pop();
                return new UnitResult((byte) 1);
            case 24:
                Object storedValue = this.owner;
                np3 stringKey = (np3) this.payload;
                st2 mapper = (st2) obj;
                mapper.getClass();
                // Writes the owner value under the payload key, or removes the key when the value
                // is null.
                if (storedValue == null) {
                    mapper.remove(stringKey);
                } else {
                    mapper.set(stringKey, storedValue);
                }
                return UnitValue.INSTANCE;
            case 25:
                MutableFloatState animatableFloat = (MutableFloatState) this.owner;
                InstallFlag installFlag2 = (InstallFlag) this.payload;
                androidx.compose.ui.graphics.GraphicsLayerScope drawScopeWrapper2 = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                drawScopeWrapper2.getClass();
                // Scale on both axes follows the float state. The translation is unpacked from the
                // Offset's long: x from the high 32 bits and y from the low 32, each read as float
                // bits.
                drawScopeWrapper2.setScaleX(animatableFloat.getFloatValue());
                drawScopeWrapper2.setScaleY(animatableFloat.getFloatValue());
                long offsetX = ((androidx.compose.ui.geometry.Offset) installFlag2.getValue()).getPackedValue();
                drawScopeWrapper2.setTranslationX(Float.intBitsToFloat((int) (offsetX >> 32)));
                long offsetY = ((androidx.compose.ui.geometry.Offset) installFlag2.getValue()).getPackedValue();
                drawScopeWrapper2.setTranslationY(Float.intBitsToFloat((int) (offsetY & 4294967295L)));
                return UnitValue.INSTANCE;
            case 26:
                AppContainer appContainer6 = (AppContainer) this.owner;
                Photos photos = (Photos) this.payload;
                ((androidx.lifecycle.viewmodel.CreationExtras) obj).getClass();
                return new PhotosLoader(appContainer6, photos);
            case 27:
                ((List) obj).getClass();
                // Launches an upload task on the loader's scope for the list argument. The task
                // gets strings for the current language and a result callback of kind 0 on the
                // payload view model.
                UploadResultCallback resultCallback = new UploadResultCallback((MapSearchViewModel) this.payload, (byte) 0);
                PhotosLoader photosLoader = (PhotosLoader) this.owner;
                ExtendedContext strings = ConverterRegistry.forKind(photosLoader.app.repository.current().language);
                AbstractTurnFormatter.launch(ScopeProvider.scopeOf(photosLoader), null, null, new TaskContinuation2(photosLoader, (List) obj, resultCallback, strings, null, (byte) 18), 3);
                return UnitValue.INSTANCE;
            case 28:
                AppContainer appContainer7 = (AppContainer) this.owner;
                MapSearchItem mapSearchItem = (MapSearchItem) this.payload;
                ((androidx.lifecycle.viewmodel.CreationExtras) obj).getClass();
                return new PinPointViewModel(appContainer7, mapSearchItem);
            // Kinds with no branch, such as 0, 1, 6, 13, 14 and 19, end here.
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    public LambdaDispatcher2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * The handle kind 2 returns for the listener it registered (kind 3 of its own switch). The first commit's
     * Subscription with (holder, listener, kind) is not the Compose snapshot Subscription of stubs (value, channel),
     * so it is kept here under its own name; nothing builds kind 2 or reads the handle.
     */
    static final class Subscription {
        final byte kind;
        final ListenerHolder holder;
        final Object listener;

        Subscription(ListenerHolder holder, Object listener, byte kind) {
            this.kind = kind;
            this.holder = holder;
            this.listener = listener;
        }
    }
}
