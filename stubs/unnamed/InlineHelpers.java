package unnamed;

/** Grab-bag the app calls InlineHelpers; setKeyHash is the expanded key-hash write of Layout (see NodeSetter). */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }

    // Runs of material icon path commands the compiler outlined: L x,y z M x2,y2
    public static void addPathSegments(PathBuilder path, float x, float y, float x2, float y2) {
        path.lineTo(x, y).close().moveTo(x2, y2);
    }

    // L x,y h dx v dy
    public static void addPathLines(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    // String templates: a + b
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String plus(String a, String b) {
        return a + b;
    }
}
