package unnamed;

/** What ArgumentTask kind 7 receives: the packed sizes of the measured items, or null. */
public final class SizesResult {
    public final PackedSizes sizes;

    public SizesResult(PackedSizes sizes) {
        this.sizes = sizes;
    }
}
