/*
 * The stop sheet header's two place actions: each captures the back stack and the stop as a PlaceRef and opens the
 * route planner with it, kind 2 (the main, filled button) as the destination from the current location (as the list
 * rows' "route to the place", ValueHandler kind 13), kind 3 as the start.
 */
package unnamed;

import tm.takmyn.core.model.PlaceRef;

public final class PlaceAction implements gk1 {
    public final cy2 navController;
    public final PlaceRef place;
    public final byte kind;

    public PlaceAction(cy2 navController, PlaceRef place, byte kind) {
        this.navController = navController;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Mask 13 leaves the start empty (the current location), 14 the destination; the mode bit as ValueHandler sets it.
        RoutePlanner route = this.kind == 2 ? new RoutePlanner(null, this.place, 13) : new RoutePlanner(this.place, null, 14);
        ((NavBackStack) this.navController).push(route);
        return Unit2.INSTANCE;
    }
}
