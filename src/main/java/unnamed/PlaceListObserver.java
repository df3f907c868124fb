package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 0: the car place list's lifecycle (PlaceListScreen adds it when built). The list's numbered
 * markers share the car map with the other screens, so they are drawn while the list is started
 * (again on the way back from a route preview) and taken off when it stops.
 * Kind 1: the route preview's (RoutePreviewScreen, same observer shape): its routes are drawn while it is
 * started and the car map's route override is dropped when it stops.
 */
public final class PlaceListObserver implements DefaultLifecycleObserver {
    public final BaseScreen screen;
    public final LaunchContext context;
    public final byte kind;

    public PlaceListObserver(BaseScreen screen, LaunchContext context, byte kind) {
        this.screen = screen;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (this.kind == 1) {
            ((RoutePreviewScreen) this.screen).updateMapRoutesSafe();
            return;
        }
        ((PlaceListScreen) this.screen).updateMarkers();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        if (this.kind == 1) {
            ((CarMapController) this.context.mapOverlay).clearRouteOverride();
            return;
        }
        ((CarMapController) this.context.mapOverlay).clearPlaces();
    }
}
