package unnamed;

public abstract class InlineDensity {

    public static final int zeroSpacing = 0;
    /**
     * Both halves hold NaN bits, so describe() prints NaN for each.
     */
    public static final long packedDensity = pack(Float.NaN, Float.NaN);

    // Packs density into the high 32 bits and font scale into the low 32 bits
    public static long pack(float density, float fontScale) {
        long width = Float.floatToRawIntBits(density);
        // The mask stops a negative fontScale's bits from sign-extending into the density half.
        return (Float.floatToRawIntBits(fontScale) & 0xffffffffL) | (width << 32);
    }

    public static String describe(long packedDensity) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packedDensity >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) packedDensity) + ')';
    }
}
