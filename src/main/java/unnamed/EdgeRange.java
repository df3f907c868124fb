package unnamed;

/**
 * The part of one graph edge a path travels: direction 0 runs from fraction 0 towards 1, direction
 * 1 the other way; the fractions say where on the edge the part starts and ends.
 */
public final class EdgeRange {
    public final int edge;
    public final int direction;
    public final double startFraction;
    public final double endFraction;

    public EdgeRange(int edge, int direction, double startFraction, double endFraction) {
        this.edge = edge;
        this.direction = direction;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }
}
