package unnamed;

import java.util.List;

/** A walk of a transit route candidate: metres, seconds, its line (GeoPoint) and its two ends. */
public final class WalkLeg implements NetworkNode {
    public final int distance;
    public final int duration;
    public final List<GeoPoint> points;
    public final PlaceSpec from;
    public final PlaceSpec to;

    public WalkLeg(int distance, int duration, List<GeoPoint> points, PlaceSpec from, PlaceSpec to) {
        this.distance = distance;
        this.duration = duration;
        this.points = points;
        this.from = from;
        this.to = to;
    }
}
