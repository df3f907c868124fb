package unnamed;

// An R8-outlined string template: the three pieces joined.
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    // Path runs outlined from the material icons: M x,y; L x,y h dx v dy z; L x,y h dx v dy.
    public static PathCommands startPath(float x, float y) {
        return new PathCommands((byte) 1).moveTo(x, y);
    }

    public static void lineToBoxEdges(PathCommands path, float x, float y, float dx, float dy) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close();
    }

    public static void lineToBoxSides(PathCommands path, float x, float y, float dx, float dy) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy);
    }

    // An R8-outlined String.lowercase(locale): the first locale is the one the null check read.
    public static String lowercase(java.util.Locale checked, String text, java.util.Locale locale) {
        return text.toLowerCase(locale);
    }
}
