package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineManager$getOfflineRegion$1;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegion$delete$1;
import org.maplibre.android.offline.OfflineRegion$invalidate$1;
import org.maplibre.android.offline.OfflineRegion$setObserver$1;
import org.maplibre.android.offline.OfflineRegion$updateMetadata$1;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;

/**
 * Runs one of many deferred actions chosen by kind. first and second are cast to the types that
 * kind expects, so a mismatch throws ClassCastException when the task runs, not when it is built.
 */
public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always kind 13, which applies rect to view; helper is not stored.
     */
    public TaskRunner(ViewBoundsHelper helper, View view, Rect rect) {
        kind = 13;
        this.first = view;
        this.second = rect;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TranslationCallbacks.onTranslations((TranslationContext) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                {
                    WorkScheduler owner = (WorkScheduler) this.first;
                    String s = ((UUID) this.second).toString();
                    s.getClass();
                    WorkCancellation.cancelWork(owner, s);
                    return;
                }
            case 2:
                {
                    WorkDatabase database = (WorkDatabase) this.first;
                    WorkScheduler target = (WorkScheduler) this.second;
                    WorkSpecRepo repo = database.w();
                    repo.getClass();
                    // Cancels every id the query returns, one at a time; an empty result cancels
                    // nothing.
                    for (String s : (List<String>) DensityUtils.performQuery(repo.database, true, false, new QueryFunction((byte) 22))) {
                        WorkCancellation.cancelWork(target, s);
                    }
                    return;
                }
            case 3:
                {
                    HostActivity activity = (HostActivity) this.first;
                    ActivityComponent arg = (ActivityComponent) this.second;
                    activity.lifecycle.addObserver((EventObserver) (owner, event) -> HostActivity.onLifecycleEvent(arg, activity, owner, event));
                    return;
                }
            case 4:
                {
                    Iterable entries = (List) this.first;
                    ValueHolder holder = (ValueHolder) this.second;
                    for (TrackedListener entry : (Iterable<TrackedListener>) entries) {
                        // holder.value is re-read for each listener, so each one is matched
                        // against the value current at its turn.
                        Object value = holder.value;
                        Condition filter = entry.condition;
                        Event event = filter.matches(value) ? new MatchedEvent(filter.reason()) : UnmatchedEvent.INSTANCE;
                        CoroutineScopeHolder scope = entry.channel;
                        scope.getClass();
                        scope.send(event);
                    }
                    return;
                }
            case 5:
                {
                    // Kinds 5, 6 and 7 all report through owner.callback(). Kind 5 reports a
                    // result, kind 6 the cause held in CursorState, and kind 7 the exception
                    // itself.
                    CredentialOperation owner = (CredentialOperation) this.first;
                    Delegate result = (Delegate) this.second;
                    owner.callback().onResult(result);
                    return;
                }
            case 6:
                {
                    CredentialOperation owner = (CredentialOperation) this.first;
                    CursorState state = (CursorState) this.second;
                    owner.callback().onError(state.cause);
                    return;
                }
            case 7:
                {
                    CredentialOperation owner = (CredentialOperation) this.first;
                    UnknownCredentialException error = (UnknownCredentialException) this.second;
                    owner.callback().onError(error);
                    return;
                }
            case 8:
                ((Callback2) this.first).onError(this.second);
                return;
            case 9:
                {
                    CallbackOwner owner = (CallbackOwner) this.first;
                    RegistrationResponse response = (RegistrationResponse) this.second;
                    Callback2 callback = owner.callback;
                    if (callback == null) {
                        // An unset callback fails here; throw null is reached only if that call
                        // returns.
                        Objects2.throwUninitialized("callback");
                        throw null;
                    }
                    callback.onResult(response);
                    return;
                }
            case 10:
                ((Callback2) this.first).onError(((CursorState) this.second).cause);
                return;
            case 11:
                {
                    Callback2 callback = (Callback2) this.first;
                    Throwable error = (Exception) this.second;
                    // getMessage may return null, and it is passed on as is.
                    callback.onError(new ErrorResult(error.getMessage()));
                    return;
                }
            case 12:
                {
                    ResultTarget target = (ResultTarget) this.first;
                    LoadResult result = (LoadResult) this.second;
                    if (Logging.isLoggable(2)) {
                        target.toString();
                    }
                    target.deliver(result);
                    return;
                }
            case 13:
                ViewBoundsHelper.applyBounds((View) this.first, (Rect) this.second);
                return;
            case 14:
                ((CancellableContinuation) this.first).resumeIn((CoroutineContext) this.second);
                return;
            case 15:
                ((LocationConsumer) this.first).accept((Location) this.second);
                return;
            case 16:
                ((LocationForwarder) this.first).accept((Location) this.second);
                return;
            case 17:
                {
                    GnssStatusCallback callback = (GnssStatusCallback) this.first;
                    Executor executor = (Executor) this.second;
                    // Posts an empty snapshot only if the callback still uses this executor; a
                    // task left over from an earlier executor does nothing.
                    if (callback.executor == executor) {
                        ((CoroutineScopeHolder) callback.listener.target).send(new GnssSnapshot(0, 0, EmptyList2.EMPTY, false, SystemClock.elapsedRealtime()));
                    }
                    return;
                }
            case 18:
                MapSnapshotter.b((MapSnapshotter) this.first, (MapSnapshot) this.second);
                return;
            case 19:
                MapSnapshotter.a((MapSnapshotter) this.first, (String) this.second);
                return;
            case 20:
                OfflineManager.b((OfflineManager.MergeOfflineRegionsCallback) this.first, (String) this.second);
                return;
            case 21:
                OfflineManager$getOfflineRegion$1.b((OfflineManager) this.first,
                        (OfflineManager.GetOfflineRegionCallback) this.second);
                return;
            case 22:
                OfflineRegion$delete$1.a((OfflineRegion) this.first, (OfflineRegion.OfflineRegionDeleteCallback) this.second);
                return;
            case 23:
                OfflineRegion$invalidate$1.b((OfflineRegion) this.first,
                        (OfflineRegion.OfflineRegionInvalidateCallback) this.second);
                return;
            case 24:
                OfflineRegion$setObserver$1.b((OfflineRegion.OfflineRegionObserver) this.first, (OfflineRegionError) this.second);
                return;
            case 25:
                OfflineRegion$setObserver$1.c((OfflineRegion.OfflineRegionObserver) this.first,
                        (OfflineRegionStatus) this.second);
                return;
            case 26:
                OfflineRegion$updateMetadata$1.b((OfflineRegion.OfflineRegionUpdateMetadataCallback) this.first,
                        (String) this.second);
                return;
            case 27:
                {
                    ((StateSink) this.first).update((StateKey) this.second, Unit2.INSTANCE);
                    return;
                }
            case 28:
                {
                    Context context = (Context) this.first;
                    Clock clock = (Clock) this.second;
                    // pendingRunnable is cleared and pendingCallbacks drained first, so callbacks
                    // queued after this point start a new batch.
                    DebouncedLauncher.pendingRunnable = null;
                    LinkedHashMap pendingCallbacks = DebouncedLauncher.pendingCallbacks;
                    Collection collection = pendingCallbacks.values();
                    collection.getClass();
                    List list = ListUtils.toList((Iterable) collection);
                    pendingCallbacks.clear();
                    // Mode 0 opens the preferences privately.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("map_tile_cache", 0);
                    String string = sharedPreferences.getString("base_tiles_signature", null);
                    String suffix = ((OfflinePackStore) clock.invoke()).getSuffix();
                    ModeSupplier modeSupplier = new ModeSupplier(clock, (byte) 3);
                    PendingCallbacks cleanup = new PendingCallbacks(list, (byte) 1);
                    suffix.getClass();
                    // A missing stored signature never equals suffix, so the first run always
                    // invalidates the cache.
                    if (suffix.equals(string)) {
                        // When the signature is unchanged, the queued callbacks run only if
                        // modeSupplier returns true.
                        if ((Boolean) modeSupplier.invoke()) {
                            cleanup.invoke();
                        }
                    } else {
                        // The new signature is saved before invalidating, so a failed invalidation
                        // is not retried for the same suffix.
                        sharedPreferences.edit().putString("base_tiles_signature", suffix).apply();
                        FlagHolder2 flags = new FlagHolder2();
                        Clock dispatcher = new TaskDispatcher(flags, modeSupplier, cleanup, (byte) 5);
                        try {
                            // Any exception from getting the manager or starting the invalidation
                            // takes the fallback below.
                            OfflineManager.Companion_2.getInstance(context).invalidateAmbientCache(new InvalidateCallback(dispatcher));
                        } catch (Exception e) {
                            Log.w("PackTileCache", "Cannot invalidate the tile cache: " + e.getMessage());
                            // On failure the dispatcher runs directly, so the queued work still
                            // proceeds.
                            dispatcher.invoke();
                        }
                    }
                    return;
                }
            default:
                {
                    ListenerRegistry owner = (ListenerRegistry) this.first;
                    ChangeEvent event = (ChangeEvent) this.second;
                    ArrayList list;
                    // Only the copy is made under the lock. Listeners are called outside it, so
                    // they may register or unregister during onChanged without affecting this
                    // loop.
                    synchronized (owner.lock) {
                        list = new ArrayList<>(owner.listeners);
                    }
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = list.get(i);
                        i++;
                        ((ChangeListener) listener).onChanged(event, false);
                    }
                    return;
                }
        }
    }
}
