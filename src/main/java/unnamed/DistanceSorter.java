package unnamed;

import java.util.Comparator;

/**
 * Search candidates by their distance from a centre (kind 0, the one the offline search builds),
 * distances compared by the given order; candidates without a position have a null distance.
 */
public final class DistanceSorter implements Comparator {
    public final Comparator order;
    public final GeoPoint center;
    public final byte kind;

    public DistanceSorter(Comparator order, GeoPoint center, byte kind) {
        this.order = order;
        this.center = center;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind != 0) {
            throw new IllegalStateException("DistanceSorter kind " + this.kind);
        }
        return this.order.compare(distance((GeoCandidate) a), distance((GeoCandidate) b));
    }

    private Double distance(GeoCandidate c) {
        if (c.lat == null || c.lon == null) return null;
        return ExceptionUtil.distanceMeters(this.center.lat, this.center.lon, c.lat, c.lon);
    }
}
