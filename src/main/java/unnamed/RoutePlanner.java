/*
 * An immutable route request holding a start place, an end place, a travel mode and a waypoint
 * list, and always reporting the ROUTES navigation tab. equals and hashCode use only the four data
 * fields and leave out the tab.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.PlaceRef;

public final class RoutePlanner implements ParsedLink {
    public final PlaceRef from;
    public final PlaceRef to;
    public final String mode;
    public final List via;
    public final NavigationTab routes;

    /**
     * Mask bit 1 drops placeRef, bit 2 drops placeRef2, and bit 4 leaves the mode null instead of
     * "transit"; the waypoints come from d01.f. For example, mask 5 gives a null start, placeRef2
     * as the end and a null mode.
     */
    public RoutePlanner(PlaceRef placeRef, PlaceRef placeRef2, int mask) {
        this((mask & 4) == 0 ? "transit" : null, d01.f, (mask & 1) != 0 ? null : placeRef,
                (mask & 2) != 0 ? null : placeRef2);
    }

    public RoutePlanner(String mode, List waypoints, PlaceRef placeRef, PlaceRef placeRef2) {

        this.from = placeRef;
        this.to = placeRef2;
        this.mode = mode;
        this.via = waypoints;
        this.routes = NavigationTab.ROUTES;
    }

    @Override
    public final NavigationTab getRoutes() {
        return this.routes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutePlanner)) {
            return false;
        }

        RoutePlanner other2 = (RoutePlanner) other;
        if (!StringUtils.areEqual(this.from, other2.from) ||
                !StringUtils.areEqual(this.to, other2.to) ||
                !StringUtils.areEqual(this.mode, other2.mode) ||
                !StringUtils.areEqual(this.via, other2.via)) {
            return false;
        }
        return true;
    }

    /**
     * From, to and mode are hashed null-safely with the 31 multiplier, but via.hashCode() is
     * called directly, so via must not be null.
     */
    @Override
    public final int hashCode() {
        PlaceRef placeRef = this.from;
        int place = (placeRef == null ? 0 : placeRef.hashCode()) * 31;
        PlaceRef placeRef2 = this.to;
        int place2 = (place + (placeRef2 == null ? 0 : placeRef2.hashCode())) * 31;
        String str = this.mode;
        return this.via.hashCode() + ((place2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "RoutePlanner(from=" + this.from + ", to=" + this.to + ", mode=" + this.mode +
                ", via=" + this.via + ")";
    }
}
