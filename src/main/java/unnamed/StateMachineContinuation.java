package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl2 {
    public int label;
    public final SuspendStateMachine4 machine;
    public Object result;

    public StateMachineContinuation(SuspendStateMachine4 suspendStateMachine4, Continuation continuation) {
        super(continuation);
        this.machine = suspendStateMachine4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption, so emit continues the saved state
        // instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.machine.emit(null, this);
    }
}
