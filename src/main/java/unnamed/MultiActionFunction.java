package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.maplibre.android.maps.MapView;

import tm.takmyn.TakmynApp;
import tm.takmyn.core.model.TrafficProbe;

/**
 * Runs one of several unrelated actions, chosen by caseId. The type expected in target, and the
 * argument passed to invoke, depend on that case. Any id without its own case runs the default
 * branch.
 */
public final class MultiActionFunction implements Callback3 {
    public final byte caseId;
    public final Object target;

    /**
     * The marker argument is not stored. This always builds case 7, which forwards each matching
     * node's key to the given function.
     */
    public MultiActionFunction(final MultiActionFunction target, final TraverseMarker marker) {
        this.caseId = 7;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (caseId) {
                // Adds picked photo URIs to the write-review state without going over the photo
                // limit.
                default: {
                    final ScreenViewModel screenViewModel = (ScreenViewModel) this.target;
                    final List list = (List) o;
                    list.getClass();
                    final ObservableState stateFlow = screenViewModel.stateFlow;
                    final WriteState writeState = (WriteState) stateFlow.getValue();
                    final List newPhotos = writeState.newPhotos;
                    // at most 10 photos in total across new, existing and uploaded ones
                    final int n2 = 10 - newPhotos.size() - writeState.existingPhotos.size();
                    final List uploadedPhotos = writeState.uploadedPhotos;
                    final int n = n2 - uploadedPhotos.size();
                    // A negative remainder becomes 0, so nothing is added once the limit is
                    // reached. Example: 3 new, 2 existing and 6 uploaded gives 10-3-2-6 = -1, so
                    // max is 0.
                    int max = 0;
                    if (n >= 0) {
                        max = n;
                    }
                    final Iterable asIterable = CollectionOps.asIterable(list);
                    final ArrayList picked = new ArrayList<>();
                    candidates:
                    for (final Object next : asIterable) {
                        final Uri uri = (Uri) next;
                        // Skips URIs already among the new or uploaded photos. Repeats inside the
                        // picked list itself are not filtered here.
                        if (!newPhotos.contains(uri)) {
                            if (!uploadedPhotos.isEmpty()) {
                                final Iterator iterator = uploadedPhotos.iterator();
                                while (iterator.hasNext()) {
                                    if (Equality.areEqual(((UploadedPhoto) iterator.next()).uri, uri)) {
                                        continue candidates;
                                    }
                                }
                            }
                            picked.add(next);
                        }
                    }
                    // Keeps the first max candidates in pick order and drops the rest.
                    final Collection take = CollectionOps.take(picked, max);
                    // State is only replaced when something is actually added.
                    if (!take.isEmpty()) {
                        // Mask 4063 is 0xFFF without bit 0x20, so every field except newPhotos
                        // keeps its current value.
                        stateFlow.set(null, WriteState.copyWith(writeState, 0, null, null, null, null, CollectionOps.plus(newPhotos, take), false, false, false, null, null, null, 4063));
                    }
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    final WorkSpecRepo repo = (WorkSpecRepo) this.target;
                    final SqlConnection sqlConnection = (SqlConnection) o;
                    sqlConnection.getClass();
                    // Steps through the same rows twice. The first pass collects work ids and the
                    // second builds the records.
                    final SqliteStatement prepare = sqlConnection.prepareStatement("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason, worker_class_name FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    final ArrayList list4;
                    try {
                        prepare.bindString(1, "pack-auto-download");
                        // Each map gets one empty list per distinct id. A repeated id reuses its
                        // existing entry.
                        final CompactMap tags = new CompactMap(0);
                        final CompactMap prerequisites = new CompactMap(0);
                        while (prepare.step()) {
                            final String string = prepare.getString(0);
                            if (!tags.containsKey(string)) {
                                tags.put(string, new ArrayList<>());
                            }
                            final String string2 = prepare.getString(0);
                            if (!prerequisites.containsKey(string2)) {
                                prerequisites.put(string2, new ArrayList<>());
                            }
                        }
                        // Without reset, the second step loop would start past the last row and
                        // return nothing.
                        prepare.reset();
                        // Fills the per-id lists before the second pass reads them.
                        repo.loadTags(sqlConnection, tags);
                        repo.loadPrerequisites(sqlConnection, prerequisites);
                        list4 = new ArrayList<>();
                        while (prepare.step()) {
                            final String id = prepare.getString(0);
                            final WorkStatus state = WorkConverters.toWorkStatus((int) prepare.getLong(1));
                            final byte[] blob = prepare.getBlob(2);
                            final WorkData output = WorkDataCodec.fromBytes(blob);
                            final int runAttemptCount = (int) prepare.getLong(3);
                            final int generation = (int) prepare.getLong(4);
                            final long initialDelay = prepare.getLong(14);
                            final long intervalDuration = prepare.getLong(15);
                            final long flexDuration = prepare.getLong(16);
                            final RetryPolicy backoffPolicy = WorkConverters.toRetryPolicy((int) prepare.getLong(17));
                            final long backoffDelay = prepare.getLong(18);
                            final long lastEnqueueTime = prepare.getLong(19);
                            final int periodCount = (int) prepare.getLong(20);
                            final long nextScheduleOverride = prepare.getLong(21);
                            final int stopReason = (int) prepare.getLong(22);
                            final String workerClassName = prepare.getString(23);
                            final NetworkRequirement networkType = WorkConverters.toNetworkRequirement((int) prepare.getLong(5));
                            final NetworkRequestData networkRequest = WorkConverters.toNetworkRequest(prepare.getBlob(6));
                            // Integer columns become booleans by comparing against 0.
                            final boolean requiresCharging = (int) prepare.getLong(7) != 0;
                            final boolean requiresDeviceIdle = (int) prepare.getLong(8) != 0;
                            final boolean requiresBatteryNotLow = (int) prepare.getLong(9) != 0;
                            final boolean requiresStorageNotLow = (int) prepare.getLong(10) != 0;
                            final long contentUpdateDelay = prepare.getLong(11);
                            final long maxContentDelay = prepare.getLong(12);
                            final LinkedHashSet triggers = WorkConverters.toContentUriTriggers(prepare.getBlob(13));
                            final WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers);
                            // The first pass created an entry for every id, so this lookup finds
                            // one. The getClass call turns a missing entry into an immediate
                            // NullPointerException.
                            final Object tagEntry = MapAccess.lookup(prepare.getString(0), tags);
                            tagEntry.getClass();
                            final List tagList = (List) tagEntry;
                            final Object prerequisiteEntry = MapAccess.lookup(prepare.getString(0), prerequisites);
                            prerequisiteEntry.getClass();
                            final List prerequisiteList = (List) prerequisiteEntry;
                            list4.add(new WorkInfoRecord(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, nextScheduleOverride, stopReason, tagList, workerClassName, prerequisiteList));
                        }
                    } finally {
                        // The statement is closed even when reading or converting a row throws.
                        prepare.close();
                    }
                    return list4;
                }
                case 12: {
                    final VoiceGuide voiceGuide = (VoiceGuide) this.target;
                    ((EffectScope) o).getClass();
                    // Starts guidance now and returns a handle that stops it on dispose.
                    voiceGuide.start();
                    return new DisposeHandle(voiceGuide, (byte) 19);
                }
                case 11: {
                    final StopDetailsViewModel viewModel = (StopDetailsViewModel) this.target;
                    ((EffectScope) o).getClass();
                    // Nothing starts here. Only the dispose handle is returned.
                    return new DisposeHandle(viewModel, (byte) 18);
                }
                case 10: {
                    final TextStateOwner owner = (TextStateOwner) this.target;
                    final String s5 = (String) o;
                    s5.getClass();
                    final ObservableState state = owner.state;
                    state.getClass();
                    state.set(null, s5);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    final HashSet set2 = (HashSet) this.target;
                    final TrafficProbe s6 = (TrafficProbe) o;
                    s6.getClass();
                    // Returns whether the probe is already in the set.
                    return set2.contains(s6);
                }
                case 8: {
                    final ScrollOffsetState scroller = (ScrollOffsetState) this.target;
                    float delta = (Float) o;
                    final MutableFloatValue offset = scroller.offset;
                    // Returns the part of delta actually applied. Example: offset 90, maxOffset
                    // 100, delta 25 applies 10. Offset 5, delta -20 applies -5.
                    final float next = offset.getValue() + delta;
                    final MutableFloatValue maxOffset = scroller.maxOffset;
                    // keep the offset within [0, maxOffset]
                    if (next > maxOffset.getValue()) {
                        delta = maxOffset.getValue() - offset.getValue();
                    } else if (next < 0.0F) {
                        delta = -offset.getValue();
                    }
                    offset.setValue(offset.getValue() + delta);
                    return delta;
                }
                case 7: {
                    final MultiActionFunction target = (MultiActionFunction) this.target;
                    final Linkable traverseAncestorsAndSelf = (Linkable) o;
                    Boolean found;
                    // Only MenuDataNode carries a key. Any other node is logged and yields null
                    // instead of TRUE.
                    if (traverseAncestorsAndSelf instanceof MenuDataNode) {
                        target.invoke(((MenuDataNode) traverseAncestorsAndSelf).key);
                        found = Boolean.TRUE;
                    }
                    else {
                        ErrorLog.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                        found = null;
                    }
                    return found;
                }
                case 6: {
                    // Passes the stored payload to the callback given as the argument.
                    final EventPayload payload = (EventPayload) this.target;
                    ((Callback3) o).invoke(payload);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    final DrawingScope drawScope = (DrawingScope) o;
                    final DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    final long size = drawScope.getSize();
                    // the packed size holds the float bits of width (high) and height (low)
                    final int width = (int) Float.intBitsToFloat((int) (size >> 32));
                    final Drawable drawable = (Drawable) this.target;
                    // Float width and height are truncated to int pixels. Example: 120.7 × 48.9
                    // gives bounds 120 × 48.
                    drawable.setBounds(0, 0, width, (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                    drawable.draw(CanvasInterop.toAndroidCanvas(canvas));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ((Context) o).getClass();
                    // The context is only null-checked. The same MapView instance is always
                    // returned.
                    return (MapView) this.target;
                }
                case 3: {
                    final androidx.car.app.i carContext = (androidx.car.app.i) this.target;
                    ((MapFollowMode) o).getClass();
                    // Finishes whichever screen is on top of the stack.
                    try {
                        ((ScreenStack) carContext.c(ScreenStack.class)).top().finish();
                        return UnitValue.INSTANCE;
                    }
                    catch (final Throwable t) {
                        return UnitValue.INSTANCE;
                    }
                }
                case 2: {
                    final TakmynApp takmynApp = (TakmynApp) this.target;
                    ((FetchKey) o).getClass();
                    // Fetch is delegated to the app container's repository.
                    return takmynApp.getContainer().repository.fetch((FetchKey) o);
                }
                case 1: {
                    final BiCallback callback = (BiCallback) this.target;
                    final CodecHolder holder = CodecRegistry.defaultHolder;
                    final SavedEntry entry = (SavedEntry) o;
                    // The raw saved value is decoded with the default codec before the callback
                    // gets it.
                    callback.invoke(entry.state.getValue(), holder.codec.decode(entry.value));
                    return UnitValue.INSTANCE;
                }
                case 0: {
                    final JsonCodec jsonCodec = (JsonCodec) this.target;
                    // The cache check, creation and registration happen under the codec lock, so
                    // two callers cannot both create a cache.
                    synchronized (jsonCodec.lock) {
                        final CodecState state2 = jsonCodec.state;
                        state2.getClass();
                        final Object key = state2.key;
                        key.getClass();
                        final int size = state2.size;
                        CodecBuffer cache = state2.cache;
                        // The cache is created lazily and also stored in the map under the current
                        // key, before register sees it.
                        if (cache == null) {
                            cache = new CodecBuffer();
                            state2.cache = cache;
                            state2.map.put(key, cache);
                        }
                        state2.register(o, size, key, cache);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from any case leave invoke unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The host argument is not stored. This always builds case 3 around the car context.
     */
    public MultiActionFunction(final CarScreenHost host, final androidx.car.app.i carContext) {
        this.caseId = 3;
        this.target = carContext;
    }

    /**
     * caseId must match the type of target, or the cast in invoke throws ClassCastException.
     */
    public MultiActionFunction(final Object target, final byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
