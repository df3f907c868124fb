package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl2 {
    public final SuspendStateMachine4 outer;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(SuspendStateMachine4 completion, Continuation continuation) {
        super(continuation);
        this.outer = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets label's sign bit before re-entering outer.emit with this continuation, and
        // the lower bits keep their state.
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
