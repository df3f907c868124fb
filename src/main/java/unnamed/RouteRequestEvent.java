package unnamed;

/** A long press on the map search screen: with requestRoute, MapSearchCollector looks the point up for a route. */
public final class RouteRequestEvent implements SearchEvent {
    public final LatLng2 location;
    public final boolean requestRoute;

    public RouteRequestEvent(LatLng2 location, boolean requestRoute) {
        this.location = location;
        this.requestRoute = requestRoute;
    }

    @Override
    public final LatLng2 location() {
        return this.location;
    }
}
