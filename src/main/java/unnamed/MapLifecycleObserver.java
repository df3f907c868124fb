package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.maplibre.android.maps.MapView;

/**
 * The map screen's lifecycle observer: each event records the host's new state in lifecycleState and
 * brings the MapView in line with it (MapVisibility), over the same flags the screen receiver and
 * MapLifecycleDisposer use. It reacts only to later events; the screen applies the current state itself.
 */
public final class MapLifecycleObserver implements LifecycleEventObserver {
    public final FlagHolder2 disposed;
    public final FlagHolder2 screenOn;
    public final FlagHolder2 started;
    public final FlagHolder2 resumed;
    public final Box lifecycleState;
    public final MapView mapView;

    public MapLifecycleObserver(FlagHolder2 disposed, FlagHolder2 screenOn, FlagHolder2 started, FlagHolder2 resumed, Box lifecycleState, MapView mapView) {
        this.disposed = disposed;
        this.screenOn = screenOn;
        this.started = started;
        this.resumed = resumed;
        this.lifecycleState = lifecycleState;
        this.mapView = mapView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.lifecycleState.element = event.getTargetState();
        MapVisibility.update(this.disposed, this.screenOn, this.started, this.resumed, this.lifecycleState, this.mapView);
    }
}
