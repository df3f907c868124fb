package unnamed;

import java.util.List;

import tm.takmyn.core.model.PlaceRef;

/**
 * Route results ("route_results") between two places, by mode, through the via places.
 */
public final class RouteResults implements ParsedLink {
    public final PlaceRef from;
    public final PlaceRef to;
    public final String mode;
    public final List via;

    public RouteResults(String mode, List via, PlaceRef from, PlaceRef to) {
        this.from = from;
        this.to = to;
        this.mode = mode;
        this.via = via;
    }

    @Override
    public final NavigationTab getRoutes() {
        // Route results belong to the route planning tab.
        return NavigationTab.ROUTES;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteResults)) {
            return false;
        }
        RouteResults o = (RouteResults) other;
        return StringUtils.areEqual(this.from, o.from) && StringUtils.areEqual(this.to, o.to) && StringUtils.areEqual(this.mode, o.mode) && StringUtils.areEqual(this.via, o.via);
    }

    @Override
    public final int hashCode() {
        return ((((this.from == null ? 0 : this.from.hashCode())) * 31 + (this.to == null ? 0 : this.to.hashCode())) * 31 + (this.mode == null ? 0 : this.mode.hashCode())) * 31 + (this.via == null ? 0 : this.via.hashCode());
    }

    @Override
    public final String toString() {
        return "RouteResults(from=" + this.from + ", to=" + this.to + ", mode=" + this.mode + ", via=" + this.via + ")";
    }
}
