/*
 * Supplier reading a pixel size from the owner's state. Kind 0 returns the first value and any
 * other kind the second, boxed as a Float.
 */
package unnamed;

public final class SizeProvider implements Action2 {
    public final byte kind;
    public final ScrollableSizeNode owner;

    public SizeProvider(ScrollableSizeNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return (float) owner.state.first.getPixels();
            default:
                return (float) owner.state.second.getPixels();
        }
    }
}
