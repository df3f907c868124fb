/*
 * Packs twenty unrelated short coroutine bodies into one class. The byte stage chooses which body
 * runs, and argument is the object that body works on. A launcher calls invoke with a receiver and
 * a completion. invoke uses create to build a fresh instance with the same stage and argument,
 * then runs invokeSuspend on it with the unit value. invokeSuspend first rethrows any failure
 * carried in the resumed value, then runs the chosen body to the end without suspending. It
 * returns either unit or a computed value such as a size, a file's metadata or a combined result.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.maplibre.geojson.FeatureCollection;

import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.GeoAt;
import tm.takmyn.nav.voice.VoicePackStore;
import tm.takmyn.offline.PackMetaStore;
import tm.takmyn.ui.edit.EditUploader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body shared by several launch sites; {@code stage} picks the block that runs on {@code argument}.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The object the chosen body works on. Each stage casts it to its own type in create and again
     * in invokeSuspend, so pairing a stage with the wrong argument type fails with
     * ClassCastException as soon as the coroutine is created.
     */
    public final Object argument;
    /**
     * Values 0 to 18 select their own case. Any other value falls to the default branch, and
     * create always rebuilds that branch with stage 19.
     */
    public final byte stage;

    public TaskContinuation(byte stage, Continuation completion, Object arg) {
        // Arity 2 matches the two-argument invoke, which takes a receiver and a completion.
        super(2, completion);
        this.stage = stage;
        this.argument = arg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value parameter is never used. Every branch copies stage and argument into a new
        // instance bound to the given completion, so each launch runs on its own object rather
        // than on this one.
        switch (stage) {
            case 0:
                return new TaskContinuation((byte) 0, completion, (CacheInitializer) argument);
            case 1:
                return new TaskContinuation((byte) 1, completion, (SearchParams) argument);
            case 2:
                return new TaskContinuation((byte) 2, completion, (BuildingViewModel) argument);
            case 3:
                return new TaskContinuation((byte) 3, completion, (Context) argument);
            case 4:
                return new TaskContinuation((byte) 4, completion, (Mappers) argument);
            case 6:
                return new TaskContinuation((byte) 6, completion, (EditUploader) argument);
            case 7:
                return new TaskContinuation((byte) 7, completion, (FavoritesRepo) argument);
            case 8:
                return new TaskContinuation((byte) 8, completion, (SearchViewModel) argument);
            case 9:
                return new TaskContinuation((byte) 9, completion, (CallCounter) argument);
            case 10:
                return new TaskContinuation((byte) 10, completion, (File) argument);
            case 11:
                return new TaskContinuation((byte) 11, completion, (Action2) argument);
            case 12:
                return new TaskContinuation((byte) 12, completion, (ComputeHolder) argument);
            case 13:
                return new TaskContinuation((byte) 13, completion, (PinPointViewModel) argument);
            case 14:
                return new TaskContinuation((byte) 14, completion, (ReviewCache) argument);
            case 15:
                return new TaskContinuation((byte) 15, completion, (PackRegistry2) argument);
            case 16:
                return new TaskContinuation((byte) 16, completion, (SearchParams) argument);
            case 18:
                return new TaskContinuation((byte) 18, completion, (VoiceGuide) argument);
            default:
                return new TaskContinuation((byte) 19, completion, (VoicePackStore) argument);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // The cases differ only in how the receiver is cast: Event for stage 4, Collector for
        // stage 9 and CoroutineScope otherwise. create then ignores the receiver, so none of the
        // bodies sees it.
        switch (stage) {
            case 0:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 1:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 2:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 3:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 4:
                return ((TaskContinuation) create((Event) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 6:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 7:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 8:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 9:
                return ((TaskContinuation) create((Collector) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 10:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 11:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 12:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 13:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 14:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 15:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 16:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            case 18:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
            default:
                return ((TaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Each branch ends with either unit or a value. No branch reaches a suspension point, so a
        // single call always completes the coroutine.
        switch (stage) {
            case 0: {
                // Every branch starts with this check, so no body runs after the coroutine was
                // resumed with an error.
                ResultKt.throwOnFailure(value);
                ((CacheInitializer) argument).initialize();
                return unitValue;
            }
            case 1: {
                ResultKt.throwOnFailure(value);
                final SearchParams session = (SearchParams) argument;
                // active is set even when there is nothing to show, so the session counts as
                // active from its first run onward.
                session.active = true;
                final List items = ((SearchUiState) session.stateFlow.getValue()).items;
                if (!items.isEmpty()) {
                    // Only the first non-empty update animates. For example, the first run with 3
                    // items passes animate = true and sets notified, and later runs pass false. An
                    // empty list leaves notified untouched, so the first non-empty list still
                    // animates.
                    final boolean animate = !session.notified;
                    session.notified = true;
                    session.container.getSettings().updateItems(items, animate, null, session);
                }
                return unitValue;
            }
            case 2: {
                ResultKt.throwOnFailure(value);
                final BuildingViewModel vm = (BuildingViewModel) argument;
                final BuildingItem args = vm.args;
                final AppContainer host = vm.repository;
                // loading is raised before the state is read and is never reset in this body.
                vm.loading = true;
                final BuildingDetails details = ((BuildingUiState) vm.uiState.getValue()).building;
                if (details != null) {
                    // Height falls back in three steps: the explicit height, then levels × 3.5,
                    // then 6.0. For example, no height and 4 levels gives 14.0, and neither value
                    // gives 6.0.
                    final float heightMeters = details.height != null
                        ? details.height.floatValue()
                        : details.levels != null ? details.levels.intValue() * 3.5f : 6.0f;
                    final MapController2 settings = host.getSettings();
                    // Geometry loaded with the details takes priority over the geometry passed in
                    // args.
                    final String rawGeometry = details.geometry != null ? details.geometry.toString() : args.geometry;
                    final List<Entrance> markers = new ArrayList<Entrance>(IterableHelpers.collectionSizeOrDefault(details.entrances, 10)); // the selection layer draws Entrance markers (ref, point)
                    for (final Entrance e : details.entrances) {
                        // Each entrance becomes a marker at its lat/lon, keyed by ref, with its
                        // kind passed through orDefault against "main".
                        markers.add(new Entrance(e.id, e.ref, StringUtils.orDefault(e.kind, "main"), e.flats, e.lat, e.lon));
                    }
                    settings.showBuilding(heightMeters, details.id, vm, rawGeometry, markers);
                    // The camera move happens once per view model. hasId is set before moving, so
                    // later runs only redraw the building.
                    if (!vm.hasId) {
                        vm.hasId = true;
                        host.getSettings().moveTo(new LatLng2(details.lat, details.lon), details.geometry != null ? details.geometry.toString() : null);
                    }
                }
                else if (args.geometry != null) {
                    MapController2.tapEventsFlow(host.getSettings(), args.geometry, vm, args.feature, 6);
                }
                return unitValue;
            }
            case 3: {
                ResultKt.throwOnFailure(value);
                final Context ctx = (Context) argument;
                final File cacheDir = ctx.getCacheDir();
                long cache = 0L;
                // If the cache path is a plain file, its length is the cache size. Otherwise each
                // top-level entry is measured with directorySize and the results are summed. A
                // null listing leaves the cache size at 0.
                if (cacheDir.isFile()) {
                    cache = cacheDir.length();
                }
                else {
                    final File[] listFiles = cacheDir.listFiles();
                    if (listFiles != null) {
                        long sum = 0L;
                        for (int length = listFiles.length, j = 0; j < length; ++j) {
                            final File f = listFiles[j];
                            sum += AppStrings.directorySize(f);
                        }
                        cache = sum;
                    }
                }
                final File filesDir = ctx.getFilesDir();
                final File externalFilesDir = ctx.getExternalFilesDir((String)null);
                final List<File> listOf = ArrayStats.toArrayList(new File[] { filesDir, externalFilesDir });
                final ArrayList<File> list = new ArrayList<File>();
                for (final File file : listOf) {
                    final File[] listFiles2 = file != null ? file.listFiles() : null;
                    Object o = null;
                    collect:
                    {
                        // Only regular files that sit directly in filesDir or the external files
                        // dir and whose names start with "mbgl-offline" are counted. Nested
                        // directories are not searched, and a null listing contributes an empty
                        // list.
                        if (listFiles2 != null) {
                            final ArrayList deque = new ArrayList();
                            for (final File file2 : listFiles2) {
                                if (file2.isFile() && StringMatch.startsWith(file2.getName(), "mbgl-offline", false)) {
                                    deque.add(file2);
                                }
                            }
                            o = deque;
                            break collect;
                        }
                        o = null;
                    }
                    Object o2 = o;
                    if (o == null) {
                        o2 = EmptyList.INSTANCE;
                    }
                    CollectionHelpers.addAll(list, (Iterable)o2);
                }
                final ArrayList<File> list2 = list;
                // Adds up the byte lengths of the matched files.
                long offline = 0L;
                final Iterator<File> iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    offline += iterator2.next().length();
                }
                // The result is a byte total boxed as a Long. For example, 3,000,000 cache bytes
                // plus one 40,000,000-byte offline file returns 43,000,000.
                return new Long(cache + offline);
            }
            case 4: {
                ResultKt.throwOnFailure(value);
                final String tag = WorkLogger.tag("WorkConstraintsTracker");
                final Mappers mappers = (Mappers) argument;
                final androidx.work.Logger sink = androidx.work.Logger.get();
                Objects.toString(mappers);
                sink.getClass();
                return unitValue;
            }
            case 6: {
                ResultKt.throwOnFailure(value);
                final EditUploader uploader = (EditUploader) argument;
                // Both queue files live in a "cache" folder under the app's filesDir.
                final File file3 = new File(uploader.container.app.getFilesDir(), "cache");
                new File(file3, "edits-queue.json").delete();
                // The Boolean result comes only from deleting edits-rejected.json. The result of
                // deleting the queue file is discarded.
                return new File(file3, "edits-rejected.json").delete();
            }
            case 7: {
                ResultKt.throwOnFailure(value);
                final FavoritesRepo favorites = (FavoritesRepo) argument;
                final FeatureLayerProvider layerProvider = favorites.layerProvider;
                // Swaps in an empty FeatureCollection and refreshes, so the provider stops showing
                // every feature it held.
                final FeatureCollection fromFeatures = FeatureCollection.fromFeatures((List)EmptyList.INSTANCE);
                fromFeatures.getClass();
                layerProvider.collection = fromFeatures;
                layerProvider.refresh();
                return unitValue;
            }
            case 8: {
                ResultKt.throwOnFailure(value);
                final SearchViewModel search = (SearchViewModel)this.argument;
                final LatLng2 currentLocation = search.getCurrentLocation();
                // The search reruns at the current location. requestSearch is used when results
                // are showing and searchedWithCache is set, and enqueueSearch is used otherwise.
                // Both receive true.
                if (!((List) search.resultsState.getValue()).isEmpty() && search.searchedWithCache) {
                    search.requestSearch(currentLocation, true);
                }
                else {
                    search.enqueueSearch(currentLocation, true);
                }
                return unitValue;
            }
            case 9: {
                ResultKt.throwOnFailure(value);
                ((CallCounter)this.argument).count.incrementAndGet();
                return unitValue;
            }
            case 10: {
                ResultKt.throwOnFailure(value);
                // The coroutine's result is whatever readMeta returns for the given file.
                return PackMetaStore.readMeta((File)this.argument);
            }
            case 11: {
                ResultKt.throwOnFailure(value);
                ((Action2)this.argument).run();
                return unitValue;
            }
            case 12: {
                ResultKt.throwOnFailure(value);
                final ComputeHolder holder = (ComputeHolder)this.argument;
                // The combined value is stored on the holder and also returned as the coroutine's
                // result.
                return holder.result = Computations.combine(holder.input, holder.options);
            }
            case 13: {
                ResultKt.throwOnFailure(value);
                final PinPointViewModel pinPoint = (PinPointViewModel) argument;
                final MapSearchItem args2 = pinPoint.getConfig();
                final AppContainer host2 = pinPoint.getContainer();
                pinPoint.setLoading(true);
                final GeoAt placeDetails = ((PinPointState) pinPoint.getState().getValue()).place;
                // A place with both a geometry type and a geometry is drawn from that geometry,
                // and the configured feature is marked as the selection. Otherwise the configured
                // feature is shown directly.
                if (placeDetails != null && placeDetails.geometryType != null && placeDetails.geometry != null) {
                    MapController2.tapEventsFlow(host2.getSettings(), placeDetails.geometry.toString(), pinPoint, null, 22);
                    final SelectionLayerManager selectionLayer2 = host2.getSettings().selectionLayer;
                    selectionLayer2.selectedFeature = args2.feature;
                    selectionLayer2.refresh();
                }
                else {
                    host2.getSettings().showFeature(args2.feature, pinPoint);
                }
                return unitValue;
            }
            case 14: {
                ResultKt.throwOnFailure(value);
                final ReviewCache reviews = (ReviewCache) argument;
                // The first run only marks the cache as loaded. Every later run clears it and
                // loads again with true.
                if (!reviews.loaded) {
                    reviews.loaded = true;
                }
                else {
                    reviews.clear();
                    reviews.load(true);
                }
                return unitValue;
            }
            case 15: {
                ResultKt.throwOnFailure(value);
                ((PackRegistry2)this.argument).rescan();
                return unitValue;
            }
            case 16: {
                ResultKt.throwOnFailure(value);
                final SearchParams params = (SearchParams)this.argument;
                final List items2 = ((SearchUiState)params.stateFlow.getValue()).items;
                // Same update as stage 1, but it never animates and changes no flags.
                if (!items2.isEmpty()) {
                    params.container.getSettings().updateItems(items2, false, null, params);
                }
                return unitValue;
            }
            case 18: {
                ResultKt.throwOnFailure(value);
                ((VoiceGuide)this.argument).refreshVoice(false);
                return unitValue;
            }
            default: {
                ResultKt.throwOnFailure(value);
                final VoicePackStore voiceStore = (VoicePackStore)this.argument;
                final kotlinx.coroutines.Job loadJob = voiceStore.getLoadJob();
                // A running loadJob is cancelled.
                if (loadJob != null) {
                    loadJob.cancel((java.util.concurrent.CancellationException) null);
                    return unitValue;
                }
                return unitValue;
            }
        }
    }
}
