package unnamed;

/**
 * Transit line screen ("transit_route"): the line id, read as routeId or id, and the variant to show,
 * null for the line's first one.
 */
public final class RouteItem implements ParsedLink {
    public final long routeId;
    public final long id;
    public final Long variantId;

    public RouteItem(long routeId, Long variantId) {
        this.routeId = routeId;
        this.id = routeId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteItem)) {
            return false;
        }
        RouteItem o = (RouteItem) other;
        return this.routeId == o.routeId && StringUtils.areEqual(this.variantId, o.variantId);
    }

    @Override
    public final int hashCode() {
        Long variantId = this.variantId;
        return (Long.hashCode(this.routeId) * 31) + (variantId == null ? 0 : variantId.hashCode());
    }

    @Override
    public final String toString() {
        return "RouteItem(routeId=" + this.routeId + ", variantId=" + this.variantId + ")";
    }
}
