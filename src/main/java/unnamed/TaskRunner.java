/*
 * Dispatches deferred actions chosen by a kind byte. The pair constructors serve run(), which
 * casts first and second for view bounds, MapLibre snapshot and offline-region callbacks,
 * load-result delivery or a tile-cache check. The two switches are independent, so one number can
 * mean different things in each; kind 12, for example, delivers a load result in run but wraps a
 * supplier's Source in invoke. run ignores kinds it does not list, while invoke sends unlisted
 * kinds to Action2 and passes on anything thrown without wrapping it.
 */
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
import android.os.Build;
import android.os.Trace;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.BaseInputConnection;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import tm.takmyn.MainActivity;

/**
 * Runs one of many deferred actions chosen by kind. first and second are cast to the types that
 * kind expects, so a mismatch throws ClassCastException when the task runs, not when it is built.
 *
 * Built with one task (the last constructor), it is a no-argument function instead: invoke runs
 * one of several actions selected by kind. The task's runtime type must match its kind, or the
 * cast throws ClassCastException.
 */
// A function and a Runnable at once: Action2's run() would clash with Runnable's, so the function
// side is Function0.
public final class TaskRunner implements Runnable, Function0<Object> {
    /**
     * Only one form is filled: first and second for the pair constructors, or task for the
     * single-task one. The other fields stay null.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object task;

    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.task = null;
    }

    /**
     * Pair form fixed to kind 13, so run passes view and rect on to ViewBoundsHelper.applyBounds.
     */
    public TaskRunner(ViewBoundsHelper helper, View view, Rect rect) {
        kind = 13;
        this.first = view;
        this.second = rect;
        this.task = null;
    }

    @Override
    public final void run() {
        // Any kind missing from this switch, such as 0, 14 or 27, returns without doing anything.
        switch (kind) {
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
            // Kinds 18 to 26 only cast first and second to the parameter types of one static
            // MapLibre helper each and call it with them.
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
            case 28:
                {
                    Context context = (Context) this.first;
                    Clock clock = (Clock) this.second;
                    // pending is reset, and the queued completions are copied into list before the
                    // map is cleared, so the callbacks queued until now are kept and handed to
                    // cleanup.
                    DebouncedLauncher.pending = null;
                    LinkedHashMap pendingCallbacks = DebouncedLauncher.completions;
                    Collection collection = pendingCallbacks.values();
                    collection.getClass();
                    List list = ListUtils.toList((Iterable) collection);
                    pendingCallbacks.clear();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("map_tile_cache", 0);
                    // When no signature is stored yet, getString gives null, which never equals
                    // the non-null suffix, so the first run on a device always takes the
                    // invalidation branch.
                    String string = sharedPreferences.getString("base_tiles_signature", null);
                    String suffix = ((OfflinePackStore) clock.invoke()).getSuffix();
                    ModeSupplier modeSupplier = new ModeSupplier(clock, (byte) 3);
                    PendingCallbacks cleanup = new PendingCallbacks(list, (byte) 1);
                    // Throws NullPointerException right away if the store reports no suffix.
                    suffix.getClass();
                    if (suffix.equals(string)) {
                        // When the signature is unchanged there is no invalidation, and cleanup
                        // runs only when modeSupplier reports true; otherwise the copied callbacks
                        // are not run here.
                        if ((Boolean) modeSupplier.invoke()) {
                            cleanup.invoke();
                        }
                    } else {
                        // The new signature is written before invalidation is tried, so a later
                        // run with the same suffix skips invalidation even if this attempt threw.
                        // Example: with v1 stored and suffix v2, v2 is saved and then
                        // invalidateAmbientCache is called with dispatcher wrapped in an
                        // InvalidateCallback.
                        sharedPreferences.edit().putString("base_tiles_signature", suffix).apply();
                        FlagHolder2 flags = new FlagHolder2();
                        Action2 dispatcher = new TaskDispatcher(flags, modeSupplier, cleanup, (byte) 5);
                        try {
                            OfflineManager.Companion_2.getInstance(context).invalidateAmbientCache(new InvalidateCallback(dispatcher));
                        } catch (Exception e) {
                            // If getting the manager or starting the invalidation throws, the
                            // failure is logged and dispatcher is invoked directly, so its work
                            // still runs on this path.
                            Log.w("PackTileCache", "Cannot invalidate the tile cache: " + e.getMessage());
                            dispatcher.invoke();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        try {
            // Every branch returns a value; the actions that produce none return
            // UnitValue.INSTANCE.
            switch (this.kind) {
                case 0: {
                    // Marks the node owner dirty and, when an invalidator exists, flags it as
                    // pending; a null invalidator is skipped.
                    NodeState outerCoordinator = ((ComposeNode) this.task).node;
                    outerCoordinator.owner.dirty = true;

                    Invalidator inner = outerCoordinator.invalidator;
                    if (inner != null) {
                        inner.pending = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    FlowHolder ticker = (FlowHolder) this.task;
                    // The job is cancelled only when the flow reads false; a true value or a
                    // missing job leaves everything as it is. The value is unboxed, so a null flow
                    // value throws.
                    if (!(Boolean) ticker.flow.getValue()) {
                        Cancellable job = ticker.job;
                        if (job != null) {
                            job.cancel();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    // Unwraps two levels: the holder's state value, itself a ValueState, and then
                    // that state's own value.
                    return ((ValueState) ((StateHolder) this.task).state.getValue()).getValue();
                }
                case 5: {
                    MainActivity activity = (MainActivity) this.task;
                    MainCompanion companion = MainActivity.Companion;
                    // Registers one factory, an ActionDispatcher of kind 19 bound to the activity,
                    // for MapSearchViewModel, and returns what build produces.
                    RegistryBuilder vmib = new RegistryBuilder((byte) 1);
                    ActionDispatcher routerAdd = new ActionDispatcher(activity, (byte) 19);
                    vmib.register(Reflection.classOf(MapSearchViewModel.class), routerAdd);
                    return vmib.build();
                }
                // Kinds 8 and 28 behave the same: they run the task as a Runnable and return
                // UnitValue.INSTANCE.
                case 8: {
                    ((Runnable) this.task).run();
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    return ((ValueHolder) this.task).resolve();
                }
                case 11: {
                    return (ServiceState) ((ServiceHolder) this.task).holder.flow.getValue();
                }
                case 12: {
                    Source source = (Source) ((Supplier) this.task).get();
                    return new Wrapper(source);
                }
                case 13: {
                    ValueNode vm = (ValueNode) this.task;
                    return new ValueWrapper(vm);
                }
                case 14: {
                    ((OrgDetailViewModel) this.task).refresh();
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    return ((ResultHolder) this.task).result();
                }
                case 16: {
                    ViewParent parent = ((View) this.task).getParent();
                    androidx.compose.ui.window.DialogWindowProvider dlg = null;
                    // Acts only when the view's direct parent is a DialogWindowProvider that has a
                    // window; otherwise nothing changes.
                    if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) {
                        dlg = (androidx.compose.ui.window.DialogWindowProvider) parent;
                    }
                    if (dlg != null) {
                        Window window = dlg.getWindow();
                        if (window != null) {
                            // androidx.core's insets controller (its constructor's per-API choice was inlined here).
                            androidx.core.view.WindowInsetsControllerCompat appUtils = new androidx.core.view.WindowInsetsControllerCompat(window, (View) this.task);
                            // Passing false to both calls asks for light-coloured status and
                            // navigation bar icons, as used over a dark background.
                            appUtils.setAppearanceLightStatusBars(false);
                            appUtils.setAppearanceLightNavigationBars(false);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    return StateFactory.create((String) this.task);
                }
                case 19: {
                    return StateFactory.create(((Photos) this.task).startIndex);
                }
                case 20: {
                    ((Refresher) this.task).refresh();
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    return ((SearchHistory) this.task).history.load();
                }
                case 22: {
                    // BaseScreen's search action: back to the root screen, then the search screen on it.
                    BaseScreen navigator = (BaseScreen) this.task;
                    androidx.car.app.ScreenManager creator = navigator.screenManager();
                    creator.popToRoot();
                    androidx.car.app.ScreenManager router = navigator.screenManager();
                    LaunchTarget onCreate = new LaunchTarget(navigator.launchContext, null);
                    router.push(onCreate);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    return PreferencesFactory.create((PreferencesFactory) this.task);
                }
                case 27: {
                    // call() may throw a checked Exception, which the catch below passes on
                    // unchanged; an IOException, for example, reaches the caller as an
                    // IOException.
                    Callable factory = (Callable) this.task;
                    return factory.call();
                }
                case 28: {
                    ((Runnable) this.task).run();
                    return UnitValue.INSTANCE;
                }
                // Any kind not listed above, such as 3, 4 or 24, is treated as an Action2.
                default: {
                    ((Action2) this.task).invoke();
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original Throwable leaves
        // with its own type and stack trace; the declared RuntimeException result is never
        // returned.
        throw (T) thrown;
    }

    public TaskRunner(Object task, byte kind) {
        this.kind = kind;
        this.task = task;
        this.first = null;
        this.second = null;
    }

    // VoiceRouteCoroutine kind 0 (built nowhere) runs its trigger and action coroutine through here; how they run is unknown.
    public static void run(Object trigger, Object action) {
        throw new UnsupportedOperationException("TaskRunner.run: how a trigger runs its action is unknown");
    }
}
