package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.TransitRoute;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.update.ApkReleaseInfo;
import tm.takmyn.update.ApkUpdater;

/**
 * Shared body of several suspend lambdas; {@code mode} selects which one runs.
 */
public final class BackgroundTaskCoroutine extends qv4 implements wk1 {

    /**
     * Selects the branch that create, invoke and invokeSuspend run; create passes the same mode on
     * to the copy, so the copy runs the same branch.
     */
    public final byte mode;

    /**
     * Not final because modes 2 and 4 set it in create to the value passed there, after
     * construction.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Leaves first null; only modes 2 and 4 use this form, and create fills first before the copy
     * runs.
     */
    public BackgroundTaskCoroutine(Object second, Object third, vg0 completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.second = second;
        this.third = third;
    }

    public BackgroundTaskCoroutine(Object first, Object second, Object third, vg0 completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final vg0 create(Object value, vg0 completion) {
        // Each call builds a fresh instance around the same captured objects. The casts throw
        // ClassCastException if a field does not hold the type its mode expects.
        switch (mode) {
            case 0:
                return new BackgroundTaskCoroutine((ApkUpdater) first, (ApkReleaseInfo) second, (StorageException) third, completion, (byte) 0);
            case 1:
                return new BackgroundTaskCoroutine((FriendsRepository) first, (String) second, (Bitmap) third, completion, (byte) 1);
            case 3:
                return new BackgroundTaskCoroutine((NavBackStack) first, (OnceGate) second, (cu2) third, completion, (byte) 3);
            case 4:
                BackgroundTaskCoroutine n4 = new BackgroundTaskCoroutine((SettingsHost) second, (NavigationScreen) third, completion, (byte) 4);
                n4.first = value;
                return n4;
            case 5:
                return new BackgroundTaskCoroutine((ItemStorage) first, (cu2) second, (cu2) third, completion, (byte) 5);
            case 6:
                return new BackgroundTaskCoroutine((MapController3) first, (Context) second, (androidx.activity.result.ActivityResultLauncher) third, completion, (byte) 6);
            case 7:
                return new BackgroundTaskCoroutine((MapController3) first, (cu2) second, (cu2) third, completion, (byte) 7);
            case 8:
                return new BackgroundTaskCoroutine((ArrayList) first, (OfflineStore) second, (File) third, completion, (byte) 8);
            case 9:
                return new BackgroundTaskCoroutine((OfflineRouter) first, (LatLng2) second, (LatLng2) third, completion, (byte) 9);
            case 10:
                return new BackgroundTaskCoroutine((ComponentHolder2) first, (cu2) second, (cu2) third, completion, (byte) 10);
            case 11:
                return new BackgroundTaskCoroutine((androidx.compose.foundation.pager.PagerState) first, (List) second, (PagingLoader) third, completion, (byte) 11);
            case 12:
                return new BackgroundTaskCoroutine((List) first, (PackRegistry2) second, (Callback3) third, completion, (byte) 12);
            case 13:
                return new BackgroundTaskCoroutine((RouteViewModel) first, (AppContainer) second, (cu2) third, completion, (byte) 13);
            case 14:
                return new BackgroundTaskCoroutine((OfflineRouter) first, (String) second, (ArrayList) third, completion, (byte) 14);
            case 15:
                return new BackgroundTaskCoroutine((SearchParams) first, (ds4) second, (cu2) third, completion, (byte) 15);
            case 16:
                return new BackgroundTaskCoroutine((OfflineDirectory) first, (kotlin.jvm.functions.Function1) second, third, completion, (byte) 16);
            case 17:
                return new BackgroundTaskCoroutine((HashSet) first, (cu2) second, (androidx.compose.runtime.saveable.SaveableStateHolder) third, completion, (byte) 17);
            case 18:
                return new BackgroundTaskCoroutine((AppContainer) first, (Refresher) second, (ds4) third, completion, (byte) 18);
            // Any mode not listed above, including negative values, runs as mode 20.
            default:
                return new BackgroundTaskCoroutine((cu2) first, (MapSearchViewModel) second, (NavBackStack) third, completion, (byte) 20);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        p1 = ug0.ofReceiver(p1); p2 = vg0.of((kotlin.coroutines.Continuation) p2);
        // Each call runs a fresh copy with unit as the result. Modes 2, 9, 14 and 16 return what
        // the body produced; all other modes drop it and return unit.
        te5 unit = te5.a;
        switch (mode) {
            case 0:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
            case 10:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
            case 15:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
            case 17:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundTaskCoroutine) create(p1, (vg0) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (mode) {
            case 0: {
                pt0.S($result);
                gs4 stateFlow = gs4.of(((ApkUpdater) first).mutableState);
                UpdateFailed updateError = new UpdateFailed((ApkReleaseInfo) second, ((StorageException) third).cause);
                stateFlow.getClass();
                // Mode 0 pushes an UpdateFailed into the updater's state, built from the release
                // info and the storage exception's cause.
                stateFlow.n(null, updateError);
                return te5.a;
            }
            case 1: {
                pt0.S($result);
                ((FriendsRepository) first).appModule.bitmapCache.put((String) second, (Bitmap) third);
                return te5.a;
            }
            case 3: {
                pt0.S($result);
                // A disabled request always pops to root. Otherwise the first pass only arms the
                // gate, and every later pass releases it, because armed is never cleared here.
                if (!((NotificationSettings) ((cu2) third).getValue()).isEnabled()) {
                    ((NavBackStack) first).popToRoot();
                } else {
                    OnceGate onceGate = (OnceGate) second;
                    if (!onceGate.armed) {
                        onceGate.armed = true;
                    } else {
                        onceGate.release();
                    }
                }
                return te5.a;
            }
            case 4: {
                gi0 scope = (gi0) first;
                pt0.S($result);
                SettingsHost settingsHost = (SettingsHost) second;
                NavigationScreen navigationScreen = (NavigationScreen) third;
                b14.x(scope, null, null, new NavigationFlow(settingsHost, navigationScreen, null, (byte) 0), 3);
                b14.x(scope, null, null, new NavigationFlow(settingsHost, navigationScreen, null, (byte) 1), 3);
                return te5.a;
            }
            case 5: {
                pt0.S($result);
                ((ItemStorage) first).applyState((Boolean) ((cu2) second).getValue(), ((NotificationSettings) ((cu2) third).getValue()).displayMode);
                return te5.a;
            }
            case 6: {
                MobileSearchApi mobileSearchApi = ((MapController3) first).loader;
                pt0.S($result);
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or with
                // quiet options, nothing is fetched or requested.
                if (Build.VERSION.SDK_INT >= 33 && !mobileSearchApi.getOptions().quiet
                        && m8.a((Context) second, "android.permission.POST_NOTIFICATIONS") != 0) {
                    mobileSearchApi.fetch(new ErrorLog((byte) 14));
                    ((androidx.activity.result.ActivityResultLauncher) third).launch("android.permission.POST_NOTIFICATIONS");
                }
                return te5.a;
            }
            case 7: {
                MapController3 mapController3 = (MapController3) first;
                pt0.S($result);
                // The flag is raised only when voice status is ready, no probe is running, the
                // plan has a language and the current language is TK. Silent options keep it
                // unchanged; it is never set to false here.
                if (((VoiceStatus) ((cu2) second).getValue()).ready && !mapController3.voiceGuide.isProbing && mapController3.voiceGuide.plan.language != null && mapController3.voiceGuide.getCurrentLanguage() == Language.TK) {
                    VoicePlan voicePlan = mapController3.voiceGuide.plan;
                    // The plan's language may differ from the current one. A TK plan counts only
                    // with the TTS reader.
                    if (voicePlan.language != Language.TK || voicePlan.kind == PlanKind.TTS_READER) {
                        if (!mapController3.loader.getOptions().silent) {
                            ((cu2) third).setValue(Boolean.TRUE);
                        }
                    }
                }
                return te5.a;
            }
            case 8: {
                pt0.S($result);
                // Removes stale files for every pack entry in the list under the same directory;
                // an empty list does nothing.
                Iterator it = ((ArrayList) first).iterator();
                while (it.hasNext()) {
                    PackFileEntity entity = (PackFileEntity) ((pd3) it.next()).f;
                    OfflineStore store = (OfflineStore) second;
                    File dir = (File) third;
                    String fileName = PackFileNames.fileNameFor(entity.name);
                    // Throws NullPointerException when store is null, even though the removal call
                    // itself is static.
                    store.getClass();
                    OfflineStore.removeStaleFiles(dir, fileName, null);
                }
                return te5.a;
            }
            case 9: {
                pt0.S($result);
                OfflineRouter offlineRouter = (OfflineRouter) first;
                LatLng2 from = (LatLng2) second;
                LatLng2 to = (LatLng2) third;
                // Tries each usable graph for both endpoints in turn and returns the first
                // non-null route. Null comes back when there are no graphs or none yields a route.
                Iterator it2 = offlineRouter.getUsableGraphs(mm0.z(new LatLng2[]{from, to})).iterator();
                while (it2.hasNext()) {
                    GraphEntry graphHandle = (GraphEntry) it2.next();
                    try {
                        Object route = GraphRouter.route(offlineRouter.loadGraph(graphHandle), from, to, (String) offlineRouter.storage.get());
                        if (route != null) {
                            return route;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        offlineRouter.onGraphFailure(graphHandle, e2);
                    } catch (OutOfMemoryError e3) {
                        offlineRouter.onGraphFailure(graphHandle, e3);
                    }
                }
                return null;
            }
            case 10: {
                pt0.S($result);
                FriendsRepository friendsRepository = ((ComponentHolder2) first).editManager;
                boolean booleanValue = ((Boolean) ((cu2) second).getValue()).booleanValue();
                // Launches the sharing update only when the value actually changes, so repeated
                // passes with the same flag start nothing.
                if (friendsRepository.sharingEnabled != booleanValue) {
                    friendsRepository.sharingEnabled = booleanValue;
                    gi0 scope = friendsRepository.appModule.scope;
                    un0 dispatcher = bt0.a;
                    b14.x(scope, oj2.a.k, null, new SharingUpdate(booleanValue, friendsRepository, null), 2);
                }
                FavoritesRepo riderAuthInterceptor = ((ComponentHolder2) first).favoritesRepo;
                Boolean bool = (Boolean) ((cu2) second).getValue();
                boolean booleanValue2 = bool.booleanValue();
                gs4 activeState = riderAuthInterceptor.activeState;
                if (((Boolean) activeState.getValue()).booleanValue() != booleanValue2) {
                    activeState.n(null, bool);
                    // The active state is written on any change, but the task launches only when
                    // switching to true.
                    if (booleanValue2) {
                        gi0 scope = riderAuthInterceptor.container.scope;
                        un0 dispatcher = bt0.a;
                        b14.x(scope, oj2.a.k, null, new TaskContinuation((byte) 7, null, riderAuthInterceptor), 2);
                    }
                }
                cu2 dialogState = (cu2) third;
                CollectionDialogState collectionDialogState = (CollectionDialogState) dialogState.getValue();
                boolean booleanValue3 = ((Boolean) ((cu2) second).getValue()).booleanValue();
                // Throws NullPointerException when the dialog state holds null.
                collectionDialogState.getClass();
                // A true flag replaces the dialog state with a new one; false writes the current
                // value back unchanged.
                dialogState.setValue(booleanValue3 ? new CollectionDialogState() : collectionDialogState);
                return te5.a;
            }
            case 11: {
                pt0.S($result);
                // Loads more once the position is within the last five items. With 20 items,
                // position 15 triggers; with fewer than six items, any position of zero or more
                // does.
                if (((androidx.compose.foundation.pager.PagerState) first).getCurrentPage() >= ((List) second).size() - 5) {
                    ((PagingLoader) third).loadMore();
                }
                return te5.a;
            }
            case 12: {
                pt0.S($result);
                Iterator it3 = ((List) first).iterator();
                while (it3.hasNext()) {
                    String id = (String) it3.next();
                    if (((PackRegistry2) second).corruptedPacks.contains(id)) {
                        // A null id throws NullPointerException here; ids not in corruptedPacks
                        // are skipped.
                        id.getClass();
                        ((Callback3) third).invoke(id);
                    }
                }
                return te5.a;
            }
            case 13: {
                te5 unit = te5.a;
                pt0.S($result);
                // A zero count leaves the camera as it is.
                if (((RouteState) ((cu2) third).getValue()).getFitRequests() != 0) {
                    RouteViewModel routeViewModel = (RouteViewModel) first;
                    RouteState routeState = (RouteState) routeViewModel.state.getValue();
                    routeState.getClass();
                    // The stops as routed (none null; my location where it was found).
                    List places = routeState.resolvedStops;
                    ArrayList arrayList2 = new ArrayList();
                    RouteLoad routeSetBase = routeState.getResult();
                    if (routeSetBase instanceof RoutesLoaded) {
                        Iterator it4 = ((RoutesLoaded) routeSetBase).getRoutes().iterator();
                        while (it4.hasNext()) {
                            Route route = (Route) it4.next();
                            BoundingBox2.Companion.getClass();
                            // Driving routes contribute two box corners when a box exists,
                            // otherwise every decoded geometry point. Transit routes without a box
                            // contribute nothing.
                            BoundingBox2 boxOfBbox = TownCompanion.boxOfBbox(route.bbox);
                            if (boxOfBbox != null) {
                                arrayList2.add(new LatLng2(boxOfBbox.minLat, boxOfBbox.minLon));
                                arrayList2.add(new LatLng2(boxOfBbox.maxLat, boxOfBbox.maxLon));
                            } else {
                                arrayList2.addAll(LocaleStrings.decodePolyline(route.geometry));
                            }
                        }
                    } else if (routeSetBase instanceof TransitResult) {
                        Iterator it5 = ((TransitResult) routeSetBase).routes.iterator();
                        while (it5.hasNext()) {
                            TransitRoute transitRoute = (TransitRoute) it5.next();
                            BoundingBox2.Companion.getClass();
                            BoundingBox2 boxOfBbox2 = TownCompanion.boxOfBbox(transitRoute.bbox);
                            if (boxOfBbox2 != null) {
                                arrayList2.add(new LatLng2(boxOfBbox2.minLat, boxOfBbox2.minLon));
                                arrayList2.add(new LatLng2(boxOfBbox2.maxLat, boxOfBbox2.maxLon));
                            }
                        }
                    }
                    // Transit routes with stopovers only frame the first and last place.
                    List asList = (routeState.mode.equals("transit") && places.size() > 2) ? mm0.z(new PlaceRef[]{(PlaceRef) n70.a0(places), (PlaceRef) n70.g0(places)}) : places;
                    Iterator it6 = asList.iterator();
                    while (it6.hasNext()) {
                        arrayList2.add(((PlaceRef) it6.next()).toLatLng());
                    }
                    // Null waypoints and the my-location waypoint are left out of the framed
                    // points.
                    for (PlaceRef placeRef : (List<PlaceRef>) RouteViewModel.waypoints(routeState)) {
                        if (placeRef != null && !placeRef.isMyLocation) {
                            arrayList2.add(placeRef.toLatLng());
                        }
                    }
                    BoundingBox2.Companion.getClass();
                    BoundingBox2 boxOfPoints = TownCompanion.boxOfPoints(arrayList2);
                    // With no points there is no box, and the map is not moved.
                    if (boxOfPoints != null) {
                        ItemStorage.fitBounds(((AppContainer) second).getSettings(), boxOfPoints, 16.5d, 4);
                    }
                }
                return unit;
            }
            case 14: {
                pt0.S($result);
                OfflineRouter offlineRouter = (OfflineRouter) first;
                String str = (String) second;
                ArrayList arrayList3 = (ArrayList) third;
                // True only when the normalized mode is not transit, there are at least two
                // points, and the usable-graph lookup for them gives a non-null value.
                return Boolean.valueOf(!TravelModeMapper.normalizeMode(str).equals("transit") && arrayList3.size() >= 2 && ((GraphEntry) n70.b0(offlineRouter.getUsableGraphs(arrayList3))) != null);
            }
            case 15: {
                pt0.S($result);
                if (((Boolean) ((ds4) second).getValue()).booleanValue()) {
                    SearchUiState searchUiState = (SearchUiState) ((cu2) third).getValue();
                    // Submits only while enabled, not busy, not done, below the limit and free of
                    // errors.
                    if (!searchUiState.busy && !searchUiState.done && searchUiState.offset < searchUiState.limit && searchUiState.error == null) {
                        ((SearchParams) first).submit(false, false);
                    }
                }
                return te5.a;
            }
            case 16: {
                pt0.S($result);
                Iterable iterable = ((OfflineDirectory) first).source.directoryPacks;
                // Only available databases go to the callback, and the finally block closes each
                // of them on success, failure and cancellation alike.
                ArrayList arrayList4 = new ArrayList();
                for (Object item : iterable) {
                    if (((DirectoryDatabase) item).acquire()) {
                        arrayList4.add(item);
                    }
                }
                try {
                    // runInDb's block is any Function1 (DirectoryLoader is the app's UnaryFunction, not a Callback3).
                    return ((kotlin.jvm.functions.Function1) second).invoke(arrayList4);
                } catch (CancellationException e4) {
                    // Cancellation passes through untouched, so it neither marks databases nor
                    // returns the fallback.
                    throw e4;
                } catch (Exception e5) {
                    MbTilesDatabase.Companion.getClass();
                    if (TileUtil.isCorruptionError(e5)) {
                        // With a single database the fault can only be in that one, so it is
                        // marked without a check.
                        if (arrayList4.size() == 1) {
                            ((OfflineDirectory) first).source.reportCorrupted(((DirectoryDatabase) arrayList4.get(0)).name);
                        } else {
                            boolean anyCorrupted = false;
                            for (Object item : arrayList4) {
                                DirectoryDatabase directoryDatabase2 = (DirectoryDatabase) item;
                                boolean corrupted;
                                try {
                                    // quick_check(1) reports at most one problem, and a healthy
                                    // database answers "ok" in its first row. An empty result or
                                    // any exception during the check counts as corrupted.
                                    Cursor cursor = directoryDatabase2.database.rawQuery("PRAGMA quick_check(1)", null);
                                    try {
                                        corrupted = !(cursor.moveToFirst() && vt4.B(cursor.getString(0), "ok"));
                                    } catch (Throwable t) {
                                        kr5.m(cursor, t);
                                        throw t;
                                    }
                                    cursor.close();
                                } catch (Exception e) {
                                    corrupted = true;
                                }
                                if (corrupted) {
                                    ((OfflineDirectory) first).source.reportCorrupted(directoryDatabase2.name);
                                    anyCorrupted = true;
                                }
                            }
                            // The quick check found nothing, so run the full integrity check.
                            if (!anyCorrupted) {
                                for (Object item : arrayList4) {
                                    DirectoryDatabase directoryDatabase3 = (DirectoryDatabase) item;
                                    boolean corrupted;
                                    try {
                                        // integrity_check is the slower, more thorough check. It
                                        // runs only when no quick check flagged anything.
                                        Cursor cursor = directoryDatabase3.database.rawQuery("PRAGMA integrity_check(1)", null);
                                        try {
                                            corrupted = !(cursor.moveToFirst() && vt4.B(cursor.getString(0), "ok"));
                                        } catch (Throwable t) {
                                            kr5.m(cursor, t);
                                            throw t;
                                        }
                                        cursor.close();
                                    } catch (Exception e) {
                                        corrupted = true;
                                    }
                                    if (corrupted) {
                                        ((OfflineDirectory) first).source.reportCorrupted(directoryDatabase3.name);
                                    }
                                }
                            }
                        }
                    }
                    // Every other failure is logged and the fallback in third is returned;
                    // databases are marked only for corruption errors.
                    Log.w("OfflineDirectory", "Offline directory query failed: " + e5.getMessage());
                    return third;
                } finally {
                    Iterator it7 = arrayList4.iterator();
                    while (it7.hasNext()) {
                        ((DirectoryDatabase) it7.next()).release();
                    }
                }
            }
            case 17: {
                // The set holds ids already known. Ids absent from the current list are reported
                // as removed, and then the set becomes the current ids. For example, with known
                // ids {1,2,3} and current ids {2,4}, ids 1 and 3 are reported and the set ends as
                // {2,4}.
                HashSet hashSet = (HashSet) first;
                pt0.S($result);
                List list = (List) ((cu2) second).getValue();
                HashSet hashSet2 = new HashSet();
                Iterator it8 = ((Iterable) list).iterator();
                while (it8.hasNext()) {
                    hashSet2.add(new Long(((LocationRequest2) it8.next()).id));
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it9 = hashSet.iterator();
                while (it9.hasNext()) {
                    Object next = it9.next();
                    if (!hashSet2.contains(new Long(((Number) next).longValue()))) {
                        arrayList5.add(next);
                    }
                }
                androidx.compose.runtime.saveable.SaveableStateHolder listener = (androidx.compose.runtime.saveable.SaveableStateHolder) third;
                Iterator it10 = arrayList5.iterator();
                while (it10.hasNext()) {
                    long longValue = ((Number) it10.next()).longValue();
                    // A null listener skips the reports, but the set is still updated.
                    if (listener != null) {
                        listener.removeState(new Long(longValue));
                    }
                }
                // Together these leave the same set object holding exactly the current ids, so the
                // removed ids are collected before this point.
                hashSet.retainAll(hashSet2);
                hashSet.addAll(hashSet2);
                return te5.a;
            }
            case 18: {
                AppContainer appContainer = (AppContainer) first;
                pt0.S($result);
                // Posts the event and refreshes only when no prompt has been shown yet and the
                // permission status is NO_PERMISSION.
                if (!((Request) ((ds4) third).getValue()).permissionPrompted && appContainer.mapConfig.permission.status.getValue() == PermissionState.NO_PERMISSION) {
                    appContainer.repository.post(new NotificationEvent((byte) 21));
                    ((Refresher) second).refresh();
                }
                return te5.a;
            }
            default: {
                pt0.S($result);
                String label = ((WriteState) ((cu2) first).getValue()).done;
                // A null label does nothing: there is no send and no pop.
                if (label != null) {
                    MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) second;
                    NavBackStack navBackStack = (NavBackStack) third;
                    mapSearchViewModel.getClass();
                    // The label is sent before the back stack is popped.
                    mapSearchViewModel.queryChannel.send(label);
                    navBackStack.popToRoot();
                }
                return te5.a;
            }
        }
    }
}
