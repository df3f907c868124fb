package unnamed;

/** The icon path step the DeleteSweep icon reads: moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
public final class PathHelpers {
    private PathHelpers() {
    }

    public static void appendPoints(gq1 path, float x, float y, float dx, float dy) {
        path.o(x, y);
        path.l(dx);
        path.u(dy);
    }
}
