package unnamed;

public final class SuspendContinuation16 extends wg0 {

    public Object result;
    public final SuspendStateMachine4 owner;
    public int label;

    public SuspendContinuation16(SuspendStateMachine4 machine, vg0 continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so owner.emit continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
