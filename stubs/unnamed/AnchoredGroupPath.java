package unnamed;

/** Runs of material icon path commands the compiler outlined, under the name ReviewIconLambda calls them by. */
public final class AnchoredGroupPath {
    private AnchoredGroupPath() {
    }

    // z M x,y l dx,dy
    public static void arcTo(PathBuilder path, float x, float y, float dx, float dy) {
        path.close().moveTo(x, y).lineToRelative(dx, dy);
    }

    // L x,y h dx v dy
    public static void curveTo(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }
}
