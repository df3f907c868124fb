package unnamed;

import kotlin.ranges.RangesKt;

// Shrunk holder merging kotlin.ranges.RangesKt with other pieces; here coerceIn for Double (l), Int (n) and Float (m).
public final class qr0 {
    private qr0() {
    }

    public static double l(double value, double minimum, double maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static int n(int value, int minimum, int maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    public static float m(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }
}
