package unnamed;

// A packed-long value class boxed (Compose's IntSize and kin: width in the high 32 bits, height in the low);
// value and packedValue are the same long, as the boxed value class's field is read under both names.
public final class LongHelper {
    public final long value;
    public final long packedValue;

    public LongHelper(long value) {
        this.value = value;
        this.packedValue = value;
    }

    // equals-impl0 of the value class: the packed longs compare directly.
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
