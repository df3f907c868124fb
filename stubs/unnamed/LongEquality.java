package unnamed;

// Compose's inline value classes (Color, Offset, Size...) compare their packed long: equals-impl0.
public final class LongEquality {
    private LongEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
