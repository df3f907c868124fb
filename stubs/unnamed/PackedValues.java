package unnamed;

/** Compose's inline value-class equality (a Color packed in a long) under an invented name. */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
