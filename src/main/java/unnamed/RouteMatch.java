package unnamed;

/**
 * A fix projected onto a route polyline: how far it lies from the line, how far along the route the
 * projection is, the score it won with, the segment it fell on and the projected point. Readers
 * name the values differently, so each name is a field of its own holding the same value.
 */
public final class RouteMatch {
    public final double distanceToRouteMetres;
    public final double projectedDistance;
    public final double score;
    public final int segmentIndex;
    public final LatLng2 point;
    // The same values under the navigation fix handler's names.
    public final double distance;
    public final double fraction;
    public final int segment;

    public RouteMatch(double distanceToRouteMetres, double projectedDistance, double score, int segmentIndex, LatLng2 point) {
        this.distanceToRouteMetres = distanceToRouteMetres;
        this.projectedDistance = projectedDistance;
        this.score = score;
        this.segmentIndex = segmentIndex;
        this.point = point;
        this.distance = distanceToRouteMetres;
        this.fraction = projectedDistance;
        this.segment = segmentIndex;
    }
}
