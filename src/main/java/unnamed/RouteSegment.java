package unnamed;

import java.util.List;

/** A coloured piece of a drawn route: its points, colour, dashed style and where it starts in the whole line. */
public final class RouteSegment {
    public final List points;
    public final int color;
    public final boolean dashed;
    public final int startIndex;

    public RouteSegment(List points, int color, boolean dashed, int startIndex) {
        this.points = points;
        this.color = color;
        this.dashed = dashed;
        this.startIndex = startIndex;
    }

    /** The defaults form: dashed is false, and with bit 8 of mask the start index is 0 too. */
    public RouteSegment(List points, int color, int startIndex, int mask) {
        this(points, color, false, (mask & 8) != 0 ? 0 : startIndex);
    }
}
