package unnamed;

public final class OwnerContinuation2
extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendStateMachine4 owner;

    public OwnerContinuation2(SuspendStateMachine4 suspendStateMachine4, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendStateMachine4;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps the low bits. emit is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
