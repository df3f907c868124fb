package unnamed;

// Stands for androidx.compose.ui.geometry.Offset boxed (value = the packed long: x's float bits high, y's low)
// and its operators. Offset's own static operators carry mangled names Java cannot call, so the same
// arithmetic is done here on the same layout.
public final class Vector {
    public final long value;

    public Vector(long value) {
        this.value = value;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long plus(long a, long b) {
        return add(a, b);
    }

    // getDistance
    public static float length(long packed) {
        float x = x(packed);
        float y = y(packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    // packed / divisor
    public static long divide(float divisor, long packed) {
        return pack(x(packed) / divisor, y(packed) / divisor);
    }

    // packed * factor
    public static long scale(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    // Offset.toString: one decimal per coordinate, or Offset.Unspecified.
    public static String formatOffset(long packed) {
        if ((packed & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + Math.round(x(packed) * 10f) / 10f + ", " + Math.round(y(packed) * 10f) / 10f + ")";
    }

    // a - b
    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }
}
