package unnamed;

// Stands for Kotlin's Double.coerceIn (kotlin.ranges RangesKt).
public final class CloseUtils {
    public static double coerceIn(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
