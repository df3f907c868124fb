package unnamed;

/**
 * A point along a mock route and the bearing of the segment it lies on (null when the segment has no length).
 */
public final class PositionAndBearing {
    public final LatLng2 position;
    public final Double bearing;

    public PositionAndBearing(LatLng2 position, Double bearing) {
        this.position = position;
        this.bearing = bearing;
    }
}
