/*
 * No-argument action chosen by the kind byte. Kind 0 calls owner.perform and returns
 * Unit2.INSTANCE. Kind 1 wraps owner.offset in an OffsetValue. Any other kind wraps the result of
 * transforming offset 0 through the owner's current coordinates.
 */
package unnamed;

public final class SwitchAction implements Action2 {
    public final byte kind;
    public final StateOwner owner;

    public SwitchAction(StateOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        StateOwner owner = this.owner;
        switch (kind) {
            case 0: {
                owner.perform();
                return Unit2.INSTANCE;
            }
            case 1: {
                long l = owner.offset;
                return new OffsetValue(l);
            }
            default: {
                // The state is read on each call, so the result follows later changes to the
                // coordinates.
                CoordinatesSource value = (CoordinatesSource) owner.coordinatesState.getValue();
                // Falls back to the "unspecified" sentinel when no coordinates are attached yet.
                long l = value != null ? value.transformOffset(0L) : 9205357640488583168L;
                return new OffsetValue(l);
            }
        }
    }
}
