package unnamed;

import java.util.List;

/** A walk routed on an offline road graph: its line (GeoPoint), metres and seconds. */
public final class WalkRoute {
    public final List<GeoPoint> points;
    public final double distance;
    public final double duration;

    public WalkRoute(List<GeoPoint> points, double distance, double duration) {
        this.points = points;
        this.distance = distance;
        this.duration = duration;
    }
}
