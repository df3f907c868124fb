/*
 * The Compose dispose step for a map screen. It sets the state flag, detaches the lifecycle
 * observer, unregisters the receiver and the component callbacks, and unbinds the map controller
 * when it is still bound to this MapView. Last, it forwards pause and stop to the view as its
 * flags require and then destroys it. Unbinding saves the camera, clears each overlay's style,
 * nulls the controller's handles, sets readyState to false and calls onUnbound.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

import org.maplibre.android.maps.MapView;

public final class MapLifecycleDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final FlagHolder2 state;
    public final LifecycleOwner lifecycleOwner;
    public final MapLifecycleObserver lifecycleObserver;
    public final boolean receiverRegistered;
    public final Context context;
    public final LowMemoryCallbacks componentCallbacks;
    public final ItemStorage mapController;
    public final MapView mapView;
    public final FlagHolder2 isPaused;
    public final FlagHolder2 isStopped;
    public final ScreenStateReceiver receiver;

    public MapLifecycleDisposer(FlagHolder2 state, LifecycleOwner lifecycleOwner,
            MapLifecycleObserver lifecycleObserver, boolean receiverRegistered, androidx.compose.runtime.DisposableEffectScope disposableEffectScope,
            Context context, LowMemoryCallbacks componentCallbacks, ItemStorage mapController,
            MapView mapView, FlagHolder2 isPaused, FlagHolder2 isStopped,
            ScreenStateReceiver receiver) {
        this.state = state;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = lifecycleObserver;
        this.receiverRegistered = receiverRegistered;
        this.context = context;
        this.componentCallbacks = componentCallbacks;
        this.mapController = mapController;
        this.mapView = mapView;
        this.isPaused = isPaused;
        this.isStopped = isStopped;
        this.receiver = receiver;
    }

    @Override
    public final void dispose() {

        FlagHolder2 cnitem = this.state;
        // The shared state flag is set to true before any teardown runs.
        cnitem.enabled = true;
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);

        boolean receiverRegistered = this.receiverRegistered;
        Context context = this.context;
        // The receiver is unregistered only when it was registered. Any exception is swallowed so
        // the rest of the teardown still runs.
        if (receiverRegistered)
            try {
                context.getApplicationContext().unregisterReceiver(this.receiver);
            } catch (Throwable th) {
            }

        context.getApplicationContext()
                .unregisterComponentCallbacks(this.componentCallbacks);

        ItemStorage itemStorage = this.mapController;
        itemStorage.getClass();

        MapView mapView = this.mapView;
        mapView.getClass();

        // The controller is unbound only if it is bound to this same view. If another MapView is
        // bound, the controller is left untouched and only this view is torn down.
        boolean equal = itemStorage.boundView == mapView;
        if (equal) {
            mapView.removeOnAttachStateChangeListener(itemStorage.attachStateListener);

            CameraState cameraState;
            // The camera is saved and stored only when a map handle exists.
            if (itemStorage.mapHandle == null)
                cameraState = null;
            else
                cameraState = itemStorage.saveCamera(true);

            if (cameraState != null)
                itemStorage.storeCamera(cameraState);

            Iterator iterator = itemStorage.overlays.iterator();

            while (iterator.hasNext())
                ((MapOverlay2) iterator.next()).style = null;

            itemStorage.isBound = false;
            itemStorage.pendingTask = null;
            itemStorage.mapHandle = null;
            itemStorage.boundView = null;
            itemStorage.styleHandle = null;
            itemStorage.projectionHandle = null;
            itemStorage.readyState.updateState(null, Boolean.valueOf(false));
            itemStorage.onUnbound();
        }

        // onPause and onStop are called only when their flags are set. onDestroy is called in
        // every case.
        if (this.isPaused.enabled)
            mapView.onPause();
        if (this.isStopped.enabled)
            mapView.onStop();

        mapView.onDestroy();
    }

}
