package unnamed;

/** Compose's inline value-class equality (Color, TextUnit, ... packed in a long) under an invented name. */
public final class ColorComparator {
    private ColorComparator() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
