package unnamed;

// Stands for Kotlin's Double.coerceIn (kotlin.ranges RangesKt).
public final class CloseUtils {
    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    // coerceIn for the other number types (kotlin.ranges RangesKt).
    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clamp(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** start..endInclusive (Kotlin's rangeTo), as the app's own IntRange copy. */
    public static IntRange2 range(int start, int endInclusive) {
        return new IntRange2(start, endInclusive, 1);
    }
}
