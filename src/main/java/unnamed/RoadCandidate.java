package unnamed;

/**
 * One directed graph edge near an estimate, as NearbyFinder.collectNearby reports it: the snapped
 * point, its distance from the estimate, how far along the directed edge (offset, of length metres)
 * it lies and the edge's bearing there. Direction 1 (reverse) travels the edge from its end.
 */
public final class RoadCandidate {
    public final int edgeId;
    public final boolean reverse;
    public final double lat;
    public final double lng;
    public final double distance;
    public final double offset;
    public final double length;
    public final double bearing;

    public RoadCandidate(int edgeId, int direction, double lat, double lng, double distance, double offset, double length, double bearing) {
        this.edgeId = edgeId;
        this.reverse = direction == 1;
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
        this.offset = offset;
        this.length = length;
        this.bearing = bearing;
    }
}
