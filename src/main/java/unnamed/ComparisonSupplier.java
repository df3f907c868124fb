/*
 * Boolean supplier over an OffsetScroller, with kind choosing which bound of its offset is tested.
 */
package unnamed;

public final class ComparisonSupplier implements Action2 {
    /**
     * 0 asks whether offset is still below size; any other value asks whether offset is above
     * zero.
     */
    public final byte kind;
    public final OffsetScroller owner;

    public ComparisonSupplier(OffsetScroller offsetScroller, byte kind) {
        this.kind = kind;
        this.owner = offsetScroller;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        OffsetScroller offsetScroller = this.owner;
        // Example: with offset 0 and size 100, kind 0 gives true and every other kind gives false.
        switch (this.kind) {
        case 0:
            if (offsetScroller.offset.floatValue() < offsetScroller.size.floatValue()) {
                z = true;
            }
            return Boolean.valueOf(z);
        default:
            if (offsetScroller.offset.floatValue() > 0.0f) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
    }
}
