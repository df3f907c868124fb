/*
 * Zero-argument action that forwards its stored index to a Callback3 and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class IntCallbackAction implements Action2 {
    public final byte variant;
    public final Callback3 callback;
    public final int index;

    public IntCallbackAction(Callback3 callback, int i, byte b) {
        this.variant = b;
        this.callback = callback;
        this.index = i;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        byte b = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.index;
        Callback3 callback3 = this.callback;
        // Both the 0 case and every other variant pass the same index, so variant does not change
        // the outcome.
        switch (b) {
            case 0:
                callback3.invoke(i);
                return unitValue;
            default:
                callback3.invoke(i);
                return unitValue;
        }
    }
}
