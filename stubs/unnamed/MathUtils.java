package unnamed;

// kotlin.ranges' Int.coerceIn(min, max) under the name clamp.
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // Int.until(end): start..end-1.
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1, 1);
    }

    // Double.coerceIn(min, max).
    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // Int.coerceIn(min, max), as the time picker clamps its hour and minute.
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // Float.roundToInt() (kotlin.math).
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Double.coerceIn(min, max).
    public static double clamp(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // Float.coerceIn(min, max) (an alpha kept within 0..1).
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
