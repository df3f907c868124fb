package unnamed;

/**
 * The road the location engine snapped an estimate to: the graph edge and its direction (1 =
 * against the edge), the point on it, the edge's bearing there, the distance from the raw
 * estimate and the match probability.
 */
public final class RoadMatch {
    public final int edgeId;
    public final int direction;
    public final double lat;
    public final double lng;
    public final double bearing;
    public final double distance;
    public final double probability;
    // The point and bearing under the names the navigation fix handler reads.
    public final double lon;
    public final double heading;
    // The match probability under the name the navigation fix handler tests (>= 0.7 to use the road).
    public final double confidence;

    public RoadMatch(int edgeId, int direction, double lat, double lng, double bearing, double distance, double probability) {
        this.edgeId = edgeId;
        this.direction = direction;
        this.lat = lat;
        this.lng = lng;
        this.bearing = bearing;
        this.distance = distance;
        this.probability = probability;
        this.lon = lng;
        this.heading = bearing;
        this.confidence = probability;
    }
}
