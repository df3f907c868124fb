/*
 * Action that hands a stored int to a stored callback when executed and always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DispatchAction implements Action2 {
    public final byte kind;
    public final Callback3 target;
    public final int value;
    
    public DispatchAction(Callback3 target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int value = this.value;
        Callback3 target = this.target;
        // Kind 0 casts the target to LambdaDispatcher2 and calls transform, which throws
        // ClassCastException for any other target; every other kind calls invoke.
        switch (kind) {
            case 0:
                ((LambdaDispatcher2)target).transform(value);
                return unit;
            default:
                target.invoke(value);
                return unit;
        }
    }
}
