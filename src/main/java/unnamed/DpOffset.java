/*
 * Value wrapper for two floats packed into one long, compared and hashed by the raw bits.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public static String formatPacked(long j) {
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // The upper 32 bits are the first float's bits and the lower 32 the second's; for example,
        // 0x3F80000040000000 unpacks to 1.0f and 2.0f.
        return CancelSignal.join("(", Alignment.format(Float.intBitsToFloat((int) (j >> 32))), ", ", Alignment.format(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by bits, so offsets holding 0.0f and -0.0f differ.
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedValue);
    }

    public DpOffset(long j) {
        this.packedValue = j;
    }
}
