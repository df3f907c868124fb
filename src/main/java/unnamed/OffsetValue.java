package unnamed;

// A packed offset (x and y float bits in one long) as SwitchAction's offset lambdas return it.
public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
