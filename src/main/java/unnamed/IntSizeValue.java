package unnamed;

/** A packed width and height (width in the high 32 bits), as DelegatingSource2's counter starts from. */
public final class IntSizeValue {
    public final long packedValue;

    public IntSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
