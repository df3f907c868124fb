package unnamed;

// kotlin.ranges' Int.coerceIn(min, max) under the name clamp.
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
