package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 0: the car place list's lifecycle (PlaceListScreen adds it when built). The list's numbered
 * markers share the car map with the other screens, so they are drawn while the list is started
 * (again on the way back from a route preview) and taken off when it stops.
 */
public final class PlaceListObserver implements DefaultLifecycleObserver {
    public final PlaceListScreen screen;
    public final LaunchContext context;
    public final byte kind;

    public PlaceListObserver(PlaceListScreen screen, LaunchContext context, byte kind) {
        this.screen = screen;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.screen.updateMarkers();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ((CarMapController) this.context.mapOverlay).clearPlaces();
    }
}
