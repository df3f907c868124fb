package unnamed;

/**
 * A point snapped onto a graph edge: the edge, the segment of its polyline, the snapped point in
 * raw 1e-7 degree units, its distance from the asked point in metres and its share of the edge
 * length. The router reads the edge also as nodeId (the road whose avoid flags are checked).
 */
public final class SnapResult {
    public final int edge;
    public final int nodeId;
    public final int position;
    public final int x;
    public final int y;
    public final double distance;
    public final double fraction;

    public SnapResult(int edge, int position, int x, int y, double distance, double fraction) {
        this.edge = edge;
        this.nodeId = edge;
        this.position = position;
        this.x = x;
        this.y = y;
        this.distance = distance;
        this.fraction = fraction;
    }
}
