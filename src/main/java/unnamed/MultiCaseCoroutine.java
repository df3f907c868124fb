/*
 * Holds many short coroutine bodies in one SuspendLambda type, where each instance carries a kind
 * byte, a fixed arg and a receiver. A caller builds a template, the coroutine machinery calls
 * create to get a fresh copy bound to a new continuation, and invoke runs create and then
 * invokeSuspend with Unit as the resume value. For kinds 0–3, 14, 18 and 19 the copy's receiver is
 * the value passed to create, usually the launching scope; the other kinds carry the template's
 * receiver over. No body passes its continuation on, so each finishes within a single
 * invokeSuspend call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.maplibre.geojson.FeatureCollection;

import androidx.lifecycle.Lifecycle;

import sun.misc.Unsafe;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RoutePointRequest;
import tm.takmyn.core.model.RouteRequest;
import tm.takmyn.nav.voice.VoicePackStore;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.update.ApkUpdater;
import tm.takmyn.update.UpdateUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

// One suspend lambda class shared by many call sites; taskType selects the body that runs.
public final class MultiCaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create, invoke and invokeSuspend all switch on this value. Kinds 0–7, 9, 11–20, 22 and 23
     * have their own branches, and create turns any other value into 24, which runs the default
     * body.
     */
    public final byte taskType;
    public final Object arg;
    /**
     * Not final because create assigns it after construction on copies built with the
     * three-argument constructor, which leaves it null.
     */
    public Object receiver;

    /**
     * Used for kinds whose receiver is a domain object that create copies over from the template.
     */
    public MultiCaseCoroutine(Object receiver, Object arg, Continuation continuation, byte taskType) {
        super(2, continuation);
        this.taskType = taskType;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Builds the instance that actually runs and never changes the template's fields, so one
        // template can serve many launches.
        byte taskType = this.taskType;
        Object arg = this.arg;
        switch (taskType) {
            case 0: {
                // For scope-receiving kinds, the copy takes create's receiver argument, which
                // invoke supplies as the scope.
                MultiCaseCoroutine copy = new MultiCaseCoroutine((byte) 0, continuation, (AuthRepository) arg);
                copy.receiver = receiver;
                return copy;
            }
            case 1: {
                MultiCaseCoroutine copy = new MultiCaseCoroutine((byte) 1, continuation, (AppContainer) arg);
                copy.receiver = receiver;
                return copy;
            }
            case 2: {
                MultiCaseCoroutine copy = new MultiCaseCoroutine((byte) 2, continuation, (JobHolder) arg);
                copy.receiver = receiver;
                return copy;
            }
            case 3: {
                MultiCaseCoroutine copy = new MultiCaseCoroutine((byte) 3, continuation, (SortKey) arg);
                copy.receiver = receiver;
                return copy;
            }
            case 4:
                // For these kinds, create ignores its receiver argument and reuses the template's
                // receiver and arg unchanged.
                return new MultiCaseCoroutine((ApkUpdater) this.receiver, (Integer) arg, continuation, (byte) 4);
            case 5:
                return new MultiCaseCoroutine((FavoritesRepo) this.receiver, (List) arg, continuation, (byte) 5);
            case 6:
                return new MultiCaseCoroutine((FriendsRepository) this.receiver, (Context) arg, continuation, (byte) 6);
            case 7:
                return new MultiCaseCoroutine((FriendsRepository) this.receiver, (List) arg, continuation, (byte) 7);
            case 9:
                return new MultiCaseCoroutine((InstallFlag) this.receiver, (Context) arg, continuation, (byte) 9);
            case 11:
                return new MultiCaseCoroutine((MapSearchHandler) this.receiver, (String) arg, continuation, (byte) 11);
            case 12:
                return new MultiCaseCoroutine((AppContainer) this.receiver, (AdItem) arg, continuation, (byte) 12);
            case 13:
                return new MultiCaseCoroutine((Map) this.receiver, (SettingsStore) arg, continuation, (byte) 13);
            case 14: {
                MultiCaseCoroutine copy = new MultiCaseCoroutine((byte) 14, continuation, (OfflineStore) arg);
                copy.receiver = receiver;
                return copy;
            }
            case 15:
                return new MultiCaseCoroutine((RouteRequest) this.receiver, (OfflineRouter) arg, continuation, (byte) 15);
            case 16:
                return new MultiCaseCoroutine((List) this.receiver, (IndexHolder) arg, continuation, (byte) 16);
            case 17:
                return new MultiCaseCoroutine((Callback3) this.receiver, (AdItem) arg, continuation, (byte) 17);
            case 18: {
                MultiCaseCoroutine copy = new MultiCaseCoroutine((byte) 18, continuation, (File) arg);
                copy.receiver = receiver;
                return copy;
            }
            case 19: {
                MultiCaseCoroutine copy = new MultiCaseCoroutine((byte) 19, continuation, (LocationTracker) arg);
                copy.receiver = receiver;
                return copy;
            }
            case 20:
                return new MultiCaseCoroutine((ReviewCache) this.receiver, (StateFlowHolder) arg, continuation, (byte) 20);
            case 22:
                return new MultiCaseCoroutine((MapSearchViewModel) this.receiver, (ExtendedContext) arg, continuation, (byte) 22);
            case 23:
                return new MultiCaseCoroutine((VoicePackStore) this.receiver, (String) arg, continuation, (byte) 23);
            // Handles 24 and every unlisted value such as 8, 10 or 21, so all of them run the
            // default body.
            default:
                return new MultiCaseCoroutine((ScreenViewModel) this.receiver, (InstallFlag) arg, continuation, (byte) 24);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call starts from a new copy made by create, so fields set during one run never
        // carry into the next.
        byte taskType = this.taskType;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The receiver goes on as it comes (the launch or withContext scope; kind 3's SortKey): create takes any.
        switch (taskType) {
            case 0:
                return ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
            case 1:
                return ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
            case 2:
                return ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
            case 3:
                return ((MultiCaseCoroutine) create((SortKey)scope, (Continuation)continuation)).invokeSuspend(unitValue);
            // Kinds that return Unit drop invokeSuspend's result. Kinds 0–3, 11, 15, 18 and 23
            // hand it back to the caller instead.
            case 4: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 5: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 6: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 7: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 9: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 11:
                return ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
            case 12: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 13: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 14: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 15:
                return ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
            case 16: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 17: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 18:
                return ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
            case 19: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 20: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 22: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 23:
                return ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
            default: {
                ((MultiCaseCoroutine) create(scope, (Continuation)continuation)).invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // The outer try lets checked exceptions thrown by a body escape through rethrow, even
        // though this method declares none.
        try {
        byte taskType = this.taskType;
        // Serves as case 0's file index and also as a false flag. Cases 2, 3 and 19 turn it into a
        // boolean with counter != 0, which is false unless case 2 has set it to 1.
        int counter = 0;
        // Used only by case 15. It stays 1 when the first graph's routes should be held for
        // comparison, and becomes 0 otherwise.
        int preferFirst = 1;
        // Null unless a body assigns it. Case 11 returns it as its "no URL" value, and case 0
        // fills it with Unit or a failure.
        Object returnValue = null;
        switch (taskType) {
            case 0: {
                UnitValue unitValue = UnitValue.INSTANCE;
                kotlinx.coroutines.CoroutineScope configProvider = (kotlinx.coroutines.CoroutineScope) this.receiver; // the launch scope, not a ConfigProvider
                ResultUtils.throwOnFailure(input);
                AppContainer app = ((AuthRepository) this.arg).app;
                try {
                    // When the client has a cache, evictAll empties it and the body reports Unit.
                    final okhttp3.Cache diskCache = app.cache.cache(); // the HTTP client's disk cache (okhttp Cache), DiskCache being the library copy
                    if (diskCache != null) {
                        diskCache.evictAll();
                        returnValue = unitValue;
                    } else {
                        // Without a client cache, each entry under cacheDir/api-http is deleted
                        // instead. If listFiles returns null because the directory is missing or
                        // not a directory, returnValue stays null.
                        File[] files = new File(app.app.getCacheDir(), "api-http").listFiles();
                        if (files != null) {
                            int length = files.length;
                            for (; counter < length; counter++) {
                                File file = files[counter];
                                file.getClass();
                                FileWriter.deleteRecursively(file);
                            }
                            returnValue = unitValue;
                        }
                    }
                } catch (Throwable error) {
                    // Failures are wrapped in a FailureResult2 and returned boxed rather than
                    // thrown, so the caller receives them as a value.
                    returnValue = new FailureResult2(error);
                }
                return ResultBoxing.box(returnValue);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope configProvider = (kotlinx.coroutines.CoroutineScope) this.receiver; // the launch scope, not a ConfigProvider
                ResultUtils.throwOnFailure(input);
                AppContainer app = (AppContainer) this.arg;
                try {
                    // Each clearing step has its own catch that ignores errors. A failure clearing
                    // the HTTP cache therefore does not stop the image caches, and neither failure
                    // stops the file deletion.
                    final okhttp3.Cache diskCache = app.cacheStore.getTransport().getHttpClient().cache(); // the API client's disk cache (cacheDir/api-http; okhttp Cache, DiskCache being the library copy)
                    if (diskCache != null) {
                        diskCache.evictAll();
                    }
                } catch (Throwable error) {}
                try {
                    // ServiceLocator.resolveInstance is Coil's SingletonImageLoader.get: its memory and disk caches.
                    coil3.ImageLoader holder = coil3.SingletonImageLoader.get(app.app);
                    coil3.memory.MemoryCache session = holder.getMemoryCache();
                    if (session != null) {
                        session.clear();
                    }
                    coil3.disk.DiskCache serviceValue = holder.getDiskCache();
                    if (serviceValue != null) {
                        serviceValue.clear();
                    }
                } catch (Throwable error2) {}
                // The result is only the outcome of deleting cacheDir/images, since the cache
                // clears above produce no value.
                return FileWriter.deleteRecursively(new File(app.app.getCacheDir(), "images"));
            }
            case 2: {
                ResultUtils.throwOnFailure(input);
                kotlinx.coroutines.CoroutineScope configProvider = (kotlinx.coroutines.CoroutineScope) this.receiver; // the launch scope, not a ConfigProvider
                JobHolder holder = (JobHolder) this.arg;
                // Takes the running job out of the slot before launching, leaving the slot null so
                // the compareAndSet below can install the new job. The old job is handed to the
                // new task.
                DeferredJob previous = (DeferredJob) holder.jobRef.getAndSet(null);
                AtomicReference jobRef = holder.jobRef;
                // The new job is launched in the receiver scope before it is stored, so it starts
                // running even if storing fails below.
                Job job = AbstractTurnFormatter.launch(configProvider, null, null, new CoroutineTask(previous, holder, null, (byte) 2), 3);
                // Returns true only when the new job lands in the empty slot. If another caller
                // stored a job first, the CAS fails, get() sees that job, and false is returned
                // while the new job keeps running unstored. The loop retries only when the slot
                // was non-null at the CAS but null again on the re-read.
                while (true) {
                    if (jobRef.compareAndSet(null, job)) {
                        counter = 1;
                    } else if (jobRef.get() == null) {
                        continue;
                    }
                    return counter != 0;
                }
            }
            case 3: {
                ResultUtils.throwOnFailure(input);
                SortKey key = (SortKey) this.receiver;
                // True only when the receiver is a NumericKey whose value is at most the arg's
                // value. For example, 3 against 5 gives true, 7 against 5 gives false, and any
                // other key type gives false. Whenever the receiver is a NumericKey, the arg is
                // cast to one too, so it must be one.
                return key instanceof NumericKey && ((NumericKey) key).value <= ((NumericKey) (SortKey) this.arg).value ? true : counter != 0;
            }
            case 4: {
                ResultUtils.throwOnFailure(input);
                GeoParser hashPattern = UpdateUtils.HASH_PATTERN;
                // Removes old update downloads from the updater's directory, passing the arg
                // number through.
                UpdateUtils.deleteStaleDownloads(((ApkUpdater) this.receiver).updatesDir, (Integer) this.arg, 8);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(input);
                FeatureLayerProvider layers = ((FavoritesRepo) this.receiver).layerProvider;
                FeatureCollection collection = FeatureCollection.fromFeatures((List) this.arg);
                collection.getClass();
                // The new collection is stored before refresh so that the refresh reads these
                // features rather than the previous ones.
                layers.collection = collection;
                layers.refresh();
                return UnitValue.INSTANCE;
            }
            case 6:
                ResultUtils.throwOnFailure(input);
                ((FriendsRepository) this.receiver).startSharing((Context) this.arg, null);
                return UnitValue.INSTANCE;
            case 7:
                ResultUtils.throwOnFailure(input);
                // Items are published only when markers are enabled and the current user is logged
                // in. Otherwise the list is replaced with an empty one, so earlier items do not
                // stay.
                if (!((FriendsRepository) this.receiver).getMarkersDisabled() && ((FriendsRepository) this.receiver).appModule.repository.current().isLoggedIn()) {
                    ((FriendsRepository) this.receiver).appModule.getSettings().setItems((List) this.arg);
                } else {
                    ((FriendsRepository) this.receiver).appModule.getSettings().setItems(EmptyList.INSTANCE);
                }
                return UnitValue.INSTANCE;
            // Sets the flag to whether the keyguard is locked at this moment.
            case 9:
                ResultUtils.throwOnFailure(input);
                ((InstallFlag) this.receiver).setValue(CompatUtils.isKeyguardLocked((Context) this.arg));
                return UnitValue.INSTANCE;
            case 11: {
                ResultUtils.throwOnFailure(input);
                MapSearchHandler handler = (MapSearchHandler) this.receiver;
                // Derives a client from the app's OkHttp client that neither retries nor follows
                // redirects on its own, with a 5-second limit per call. This lets each hop's
                // Location header be checked here.
                okhttp3.OkHttpClient.Builder clientBuilder = handler.getContainer().cache.newBuilder(); // the app's OkHttp client (AppContainer.cache)
                clientBuilder.retryOnConnectionFailure(false);
                clientBuilder.followRedirects(false);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                timeUnit.getClass();
                clientBuilder.callTimeout(5L, timeUnit);
                RouteOptions options = new RouteOptions(clientBuilder);
                String startUrl = (String) this.arg;
                Url target = null;
                try {
                    UrlBuilder builder = new UrlBuilder();
                    // If the start URL fails to parse, target stays null and the body returns
                    // null.
                    builder.parse(null, startUrl);
                    target = builder.build();
                } catch (IllegalArgumentException e) {}
                if (target != null) {
                    // An unsafe start URL also ends in null before any request is made.
                    if (!handler.isSafeUrl(target)) {
                        target = null;
                    }
                    if (target != null) {
                        // Follows at most 5 redirects until the URL parses as a map result.
                        int redirects = 0;
                        String current;
                        while (true) {
                            current = target.url;
                            // Once five hops have been taken, the URL reached so far is returned,
                            // even though it never parsed as a map result.
                            if (redirects >= 5) {
                                return current;
                            }
                            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder(); // RouteController kind 6 is OkHttp's Request.Builder
                            requestBuilder.url(target.real);
                            requestBuilder.method("GET", null);
                            requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android) ExampleMaps");
                            Chain2 request = new Chain2(requestBuilder.build());
                            String location;
                            check: {
                                final Throwable error;
                                failed: {
                                    Response response;
                                    CancellationException cancellation;
                                    try {
                                        response = new CallConfig(options, request).execute();
                                    } catch (CancellationException ce) {
                                        cancellation = ce;
                                        throw cancellation;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break failed;
                                    }
                                    try {
                                        int code = response.code;
                                        int redirect;
                                        // Only statuses 300–303, 307 and 308 count as redirects.
                                        // Any other status, 304 included, ends the chain with no
                                        // Location.
                                        if (code != 307 && code != 308) {
                                            switch (code) {
                                                case 300: case 301: case 302: case 303:
                                                    redirect = 1;
                                                    break;
                                                default:
                                                    redirect = 0;
                                                    break;
                                            }
                                        } else {
                                            redirect = 1;
                                        }
                                        if (redirect != 0) {
                                            location = Response.header(response, "Location");
                                        } else {
                                            location = null;
                                        }
                                    } catch (Throwable ex2) {
                                        // Reaching here means reading the status or header failed.
                                        // The response is closed with that error attached, and the
                                        // error then ends this hop just like a failed request.
                                        try {
                                            throw ex2;
                                        } catch (Throwable rethrown) {
                                            try {
                                                EventUtils.closeFinally(response, ex2);
                                                throw rethrown;
                                            } catch (CancellationException ex4c) {
                                                cancellation = ex4c;
                                                throw cancellation;
                                            } catch (Exception ex4) {
                                                error = ex4;
                                                break failed;
                                            }
                                        }
                                    }
                                    // The response is closed before its Location is followed, and
                                    // an error while closing also ends the chain.
                                    try {
                                        response.close();
                                        break check;
                                    } catch (CancellationException ce2) {
                                        cancellation = ce2;
                                        throw cancellation;
                                    } catch (Exception ex5) {
                                        error = ex5;
                                    }
                                }
                                // Any failure other than cancellation is treated as "no redirect",
                                // so the loop stops and the check after the loop decides the
                                // result. Each catch above rethrows CancellationException, so
                                // cancelling the coroutine still stops it.
                                error.getMessage();
                                location = null;
                            }
                            if (location == null) {
                                break;
                            }
                            // Location is resolved against the current URL, so relative paths
                            // work. A value that cannot be resolved makes the body return null.
                            target = target.resolve(location);
                            if (target == null) {
                                return returnValue;
                            }
                            // On a host starting with "consent.", the continue query parameter
                            // becomes the next URL when it parses. Otherwise the consent URL
                            // itself is checked.
                            if (StringMatch.startsWith(target.host, "consent.", false)) {
                                String continueParam = target.queryParameter("continue");
                                if (continueParam != null) {
                                    Url continueUrl = null;
                                    try {
                                        UrlBuilder builder = new UrlBuilder();
                                        builder.parse(null, continueParam);
                                        continueUrl = builder.build();
                                    } catch (IllegalArgumentException e) {}
                                    if (continueUrl != null) {
                                        target = continueUrl;
                                    }
                                }
                            }
                            String nextUrl = target.url;
                            // Every hop is rechecked with isSafeUrl, and a single unsafe hop makes
                            // the whole lookup return null.
                            if (!handler.isSafeUrl(target)) {
                                return returnValue;
                            }
                            SearchResult result = MapUrlParser.parseUri(nextUrl);
                            // A hop counts only when it parses to a non-null result that is
                            // neither an AddressResult nor EmptyResult.
                            if (result != null && !(result instanceof AddressResult) && !result.equals(EmptyResult.INSTANCE)) {
                                return nextUrl;
                            }
                            redirects++;
                        }
                        // Reached when a hop has no redirect. Example: start S answers 302 to X, X
                        // fails to parse, and X then answers 200. The loop breaks with current X,
                        // which differs from S, so X is returned. If S itself answered 200,
                        // current would equal S and the result would be null.
                        if (current.equals(startUrl)) {
                            return returnValue;
                        }
                        return current;
                    }
                }
                return returnValue;
            }
            case 12:
                ResultUtils.throwOnFailure(input);
                // The repository's add is its ad-event tracking (trackedEvents.add keeps each id once).
                ((AppContainer) this.receiver).dataRepository.trackAdEvent((AdItem) this.arg);
                return UnitValue.INSTANCE;
            case 13: {
                ResultUtils.throwOnFailure(input);
                Map values = (Map) this.receiver;
                SettingsStore store = (SettingsStore) this.arg;
                final SensorKey key;
                // Keeps the store's current key when the map still contains it, and otherwise
                // falls back to the map's first key.
                if (values.containsKey(store.currentKey())) {
                    key = store.currentKey();
                } else {
                    key = (SensorKey) ListUtils.first((Iterable) values.keySet());
                }
                key.getClass();
                // Any running job is cancelled before the new value is applied.
                JobHandle job = store.job;
                if (job != null) {
                    job.cancel(null);
                }
                // The value is looked up in store.values, not in the receiver map. When
                // store.values has no entry for the key, neither state changes, although the job
                // has already been cancelled.
                Number number = (Float) store.values.get(key);
                if (number != null) {
                    float floatValue = number.floatValue();
                    store.floatState.set(floatValue);
                    store.keyState.setValue(key);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                kotlinx.coroutines.CoroutineScope configProvider = (kotlinx.coroutines.CoroutineScope) this.receiver; // the launch scope, not a ConfigProvider
                ResultUtils.throwOnFailure(input);
                OfflineStore offline = (OfflineStore) this.arg;
                try {
                    // Registration errors are ignored, so the body returns Unit either way.
                    AppLifecycleOwner.instance.registry.addObserver(new StartActionRunner(offline, (byte) 2));
                } catch (Throwable e) {}
                return UnitValue.INSTANCE;
            }
            case 15: {
                OfflineRouter router = (OfflineRouter) this.arg;
                ResultUtils.throwOnFailure(input);
                RouteRequest routeRequest = (RouteRequest) this.receiver;
                List modes = TravelModeMapper.MODES;
                // Works on a copy with a normalized mode and leaves the caller's request as it
                // was.
                RouteRequest request = RouteRequest.copy(routeRequest, TravelModeMapper.normalizeMode(routeRequest.mode), null, 62);
                Iterable points = request.points;
                ArrayList latLngs = new ArrayList(CollectionSizes.capacityFor(points, 10));
                for (RoutePointRequest point : (Iterable<RoutePointRequest>) points) {
                    latLngs.add(new LatLng2(point.lat, point.lon));
                }
                // Only the graphs the router reports as usable for these points are tried, in the
                // order returned.
                List graphs = router.getUsableGraphs(latLngs);
                found: {
                    none: {
                        // preferFirst stays 1 only when there are several graphs and at least one
                        // point falls outside the first graph's header, as tested by contains. If
                        // every point is inside, or there is only one graph or no point, it
                        // becomes 0.
                        if (graphs.size() > 1 && !latLngs.isEmpty()) {
                            int size = latLngs.size();
                            int index = 0;
                            LatLng2 point;
                            do {
                                if (index >= size) {
                                    break none;
                                }
                                Object element = latLngs.get(index);
                                index++;
                                point = (LatLng2) element;
                            } while (((GraphEntry) graphs.get(0)).header.contains(point.lat, point.lon, -0.002));
                            break found;
                        }
                    }
                    preferFirst = 0;
                }
                // The first graph's routes are kept unless a later graph's route is over 15% shorter.
                List best = EmptyList.INSTANCE;
                Iterator iterator = graphs.iterator();
                int bestIndex = 0;
                while (iterator.hasNext()) {
                    // bestIndex counts the graphs already tried, so bestIndex == 0 below means the
                    // current graph is the first.
                    int nextIndex = bestIndex + 1;
                    GraphEntry graph = (GraphEntry) iterator.next();
                    attempt: {
                        List routes;
                        try {
                            RouteBuilder builder = router.loadGraph(graph);
                            long nanoTime = System.nanoTime();
                            routes = builder.buildRoute(request, (String) router.storage.get());
                            Log.i("OfflineRouter", graph.key + ": " + request.mode + " route in " + ((System.nanoTime() - nanoTime) / 1000000L) + " ms");
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            router.onGraphFailure(graph, e);
                            break attempt;
                        } catch (OutOfMemoryError e) {
                            router.onGraphFailure(graph, e);
                            break attempt;
                        }
                        if (!routes.isEmpty()) {
                            // With preferFirst set, the first graph's non-empty routes are held
                            // and the loop continues. If the first graph fails or returns nothing,
                            // the next non-empty result is returned directly.
                            if (bestIndex == 0 && preferFirst != 0) {
                                bestIndex = nextIndex;
                                best = routes;
                                continue;
                            }
                            // Only the first later non-empty result is compared with the held one.
                            // Example: held 1000 s, later 900 s gives 900 × 1.15 = 1035; 1000 is
                            // not above that, so the held routes win, while a held 1200 s would
                            // lose. With preferFirst 0, best is empty and the first non-empty
                            // routes are returned.
                            if (!best.isEmpty() && !(((Route) best.get(0)).durationS > ((Route) routes.get(0)).durationS * 1.15)) {
                                return best;
                            }
                            return routes;
                        }
                    }
                    bestIndex = nextIndex;
                }
                // Reached when no later graph produced routes, giving the held routes, or an empty
                // list if there are none.
                return best;
            }
            case 16: {
                ResultUtils.throwOnFailure(input);
                IndexHolder holder = (IndexHolder) this.arg;
                // Resets the index to 0 when it points past the last element. For example, with
                // size 3, index 3 becomes 0 and index 2 stays. For an empty list the limit is -1,
                // so any non-negative index resets.
                if (holder.get() > ((List) this.receiver).size() - 1) {
                    holder.set(0);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                ResultUtils.throwOnFailure(input);
                ((Callback3) this.receiver).accept((AdItem) this.arg);
                return UnitValue.INSTANCE;
            }
            case 18: {
                kotlinx.coroutines.CoroutineScope configProvider = (kotlinx.coroutines.CoroutineScope) this.receiver; // the launch scope, not a ConfigProvider
                ResultUtils.throwOnFailure(input);
                File file = (File) this.arg;
                Object result;
                try {
                    // Returns the boxed delete result, or a FailureResult2 when delete throws.
                    result = file.delete();
                } catch (Throwable e) {
                    result = new FailureResult2(e);
                }
                return ResultBoxing.box(result);
            }
            case 19: {
                kotlinx.coroutines.CoroutineScope configProvider = (kotlinx.coroutines.CoroutineScope) this.receiver; // the launch scope, not a ConfigProvider
                ResultUtils.throwOnFailure(input);
                LocationTracker tracker = (LocationTracker) this.arg;
                try {
                    LifecycleRegistry registry = AppLifecycleOwner.instance.registry;
                    Lifecycle.State state = registry.state;
                    // While the lifecycle is still INITIALIZED, nothing is seeded. After that, the
                    // tracker is told at once whether the process is at least STARTED, and the
                    // observer added next reports later changes.
                    if (state != LifecycleState.INITIALIZED) {
                        tracker.setProcessForeground(state.compareTo(LifecycleState.STARTED) >= 0 ? true : counter != 0);
                    }
                    registry.addObserver(new TrackerCallback(tracker, (byte) 1));
                } catch (Throwable e) {}
                return UnitValue.INSTANCE;
            }
            case 20:
                ResultUtils.throwOnFailure(input);
                // Calls update(false) only when the flow currently holds true.
                if ((Boolean) ((StateFlowHolder) this.arg).getValue()) {
                    ((ReviewCache) this.receiver).update(false);
                }
                return UnitValue.INSTANCE;
            case 22: {
                ResultUtils.throwOnFailure(input);
                MapSearchViewModel viewModel = (MapSearchViewModel) this.receiver;
                // The query is submitted first, and only then is the loading flag set to false.
                viewModel.submitQuery(((ExtendedContext) this.arg).getQuery());
                MutableOrgDetailsFlow loading = viewModel.mutableLoading;
                Boolean falseValue = Boolean.FALSE;
                loading.getClass();
                loading.setValue(null, falseValue);
                return UnitValue.INSTANCE;
            }
            case 23:
                ResultUtils.throwOnFailure(input);
                // Deletes the child of the voice directory named by arg and returns
                // deleteRecursively's result.
                return FileWriter.deleteRecursively(new File(((VoicePackStore) this.receiver).voiceDir, (String) this.arg));
            default:
                ResultUtils.throwOnFailure(input);
                // Loads only when the notification settings held by the flag are enabled.
                if (((NotificationSettings) ((InstallFlag) this.arg).getValue()).isEnabled()) {
                    ((ScreenViewModel) this.receiver).loadIfNeeded();
                }
                return UnitValue.INSTANCE;
        }
        } catch (Throwable failure) {
            // rethrow never returns normally; the throw keyword here only lets the compiler treat
            // this path as ended.
            throw rethrow(failure);
        }
    }

    /**
     * Leaves receiver null. For the kinds that use this form, create assigns it right after
     * construction.
     */
    public MultiCaseCoroutine(byte taskType, Continuation continuation, Object arg) {
        super(2, continuation);
        this.taskType = taskType;
        this.arg = arg;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
