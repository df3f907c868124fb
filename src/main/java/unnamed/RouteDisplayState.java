/*
 * Immutable snapshot of the routes on the car map, the selected route index, and a progress index
 * with an optional progress point. copy builds a changed snapshot that keeps the same route list,
 * and equals, hashCode and toString each cover all four fields.
 */
package unnamed;

import java.util.List;

public final class RouteDisplayState {
    public final List routes;
    public final int selectedIndex;
    public final int progressIndex;
    public final LatLng2 progressPoint;

    public RouteDisplayState(int selectedIndex, int mask, List routes) {
        // Mask bit 1 swaps in the empty list for routes and bit 2 forces selectedIndex to 0;
        // progress always starts at 0 with no point. Example: mask 2 keeps the given routes but
        // selects index 0.
        this((mask & 1) != 0 ? EmptyList.f : routes, (mask & 2) != 0 ? 0 : selectedIndex, 0, null);
    }

    // Nothing shown yet: no routes, the first one selected (the car map's starting state).
    public RouteDisplayState() {
        this(0, 3, null);
    }

    public RouteDisplayState(List list, int i, int i2, LatLng2 latLng2) {
        // routes must be non-null, since getClass throws NullPointerException on null.
        list.getClass();
        this.routes = list;
        this.selectedIndex = i;
        this.progressIndex = i2;
        this.progressPoint = latLng2;
    }

    // Bits of mask tell which arguments replace the current values
    public static RouteDisplayState copy(RouteDisplayState state, int selectedIndex, int progressIndex, LatLng2 progressPoint, int mask) {
        List routes = state.routes;
        // A set bit keeps the old value and a clear bit takes the argument: mask 14 returns an
        // equal copy, mask 0 replaces all three, and routes is never replaced.
        int newSelectedIndex = (mask & 2) != 0 ? state.selectedIndex : selectedIndex;
        int newProgressIndex = (mask & 4) != 0 ? state.progressIndex : progressIndex;
        LatLng2 newProgressPoint = (mask & 8) != 0 ? state.progressPoint : progressPoint;
        return new RouteDisplayState(routes, newSelectedIndex, newProgressIndex, newProgressPoint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDisplayState)) {
            return false;
        }
        RouteDisplayState routeDisplayState = (RouteDisplayState) obj;
        if (!l12.n(this.routes, routeDisplayState.routes)) {
            return false;
        }
        return this.selectedIndex == routeDisplayState.selectedIndex && this.progressIndex == routeDisplayState.progressIndex && l12.n(this.progressPoint, routeDisplayState.progressPoint);
    }

    @Override
    public final int hashCode() {
        // Folds routes, then selectedIndex, then progressIndex through ur0.e with factor 31; a
        // null progressPoint adds 0, and equals compares the same four fields.
        int e = ur0.e(this.progressIndex, ur0.e(this.selectedIndex, this.routes.hashCode() * 31, 31), 31);
        LatLng2 latLng2 = this.progressPoint;
        return e + (latLng2 == null ? 0 : latLng2.hashCode());
    }

    @Override
    public final String toString() {
        return "RouteDisplayState(routes=" + this.routes + ", selected=" + this.selectedIndex + ", progressIndex=" + this.progressIndex + ", progressPoint=" + this.progressPoint + ")";
    }
}
