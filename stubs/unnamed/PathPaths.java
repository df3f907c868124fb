package unnamed;

/**
 * R8-outlined PathBuilder steps of the hand-built icons (androidx.compose.ui.graphics.vector.PathBuilder through
 * IconPathBuilder), under the holder name the transit icons read them from.
 */
public final class PathPaths {
    private PathPaths() {
    }

    /** moveTo(x, y) then lineToRelative(dx, dy) on a new path. */
    public static IconPathBuilder startPathWithRelativeLine(float x, float y, float dx, float dy) {
        IconPathBuilder path = new IconPathBuilder((byte) 1);
        path.moveTo(x, y);
        path.lineToRelative(dx, dy);
        return path;
    }

    /** moveTo(x1, y1) then lineTo(x2, y2) on a new path. */
    public static IconPathBuilder startPathWithSegment(float x1, float y1, float x2, float y2) {
        IconPathBuilder path = new IconPathBuilder((byte) 1);
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /** A new subpath: moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void appendSubpath(IconPathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }
}
