package unnamed;

// kotlin.ranges' Int.coerceIn(min, max) under the callers' name.
public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    // The same coerceIn under the name VoiceGuide calls it by.
    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    // Int.until(end): start..end-1.
    public static IntSpan until(int start, int end) {
        return new IntSpan(start, end - 1, 1);
    }
}
