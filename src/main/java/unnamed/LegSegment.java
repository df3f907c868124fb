package unnamed;

/**
 * One edge range of a leg as the maneuver builder measured it: the arc it travels, the index of
 * its last point in the leg polyline, and its distance and time.
 */
public final class LegSegment {
    public final EdgeRange segment;
    public final int arc;
    public final int endIndex;
    public final double distance;
    public final double duration;

    public LegSegment(EdgeRange segment, int arc, int endIndex, double distance, double duration) {
        this.segment = segment;
        this.arc = arc;
        this.endIndex = endIndex;
        this.distance = distance;
        this.duration = duration;
    }
}
