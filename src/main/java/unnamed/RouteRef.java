package unnamed;

/**
 * A search event that names a route by its id and the map point it refers to, with value equality
 * over both fields.
 */
public final class RouteRef implements SearchEvent {
    public final LatLng2 point;
    public final String routeId;

    public RouteRef(LatLng2 latLng2, String str) {
        this.routeId = str;
        this.point = latLng2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // equals and hashCode call methods on routeId and point directly, so both must be
        // non-null.
        return (obj instanceof RouteRef) && this.routeId.equals(((RouteRef) obj).routeId) && this.point.equals(((RouteRef) obj).point);
    }

    @Override
    public final LatLng2 location() {
        return this.point;
    }

    @Override
    public final int hashCode() {
        return this.point.hashCode() + (this.routeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Route(routeId=" + this.routeId + ", point=" + this.point + ")";
    }
}
