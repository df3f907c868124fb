package unnamed;

// kotlin.ranges' Int.coerceIn(min, max) under the callers' name.
public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
