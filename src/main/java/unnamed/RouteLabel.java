package unnamed;

/**
 * The stop was reached riding route routeIndex: boarded at stops[position] of the route and left at
 * stops[stopIndex].
 */
public final class RouteLabel extends Label {
    public final int routeIndex;
    public final int position;
    public final int stopIndex;

    public RouteLabel(int routeIndex, int position, int stopIndex) {
        this.routeIndex = routeIndex;
        this.position = position;
        this.stopIndex = stopIndex;
    }
}
