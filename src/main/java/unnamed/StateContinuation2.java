package unnamed;

public final class StateContinuation2
extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendInvoker invoker;

    public StateContinuation2(SuspendInvoker suspendInvoker, SuspendContinuation continuation) {
        super(continuation);
        this.invoker = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps the low bits. emit is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.emit(null, this);
    }
}
