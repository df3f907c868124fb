/*
 * Continuation for a suspending call inside SuspendStateMachine4. When resumed, it stores the
 * result, sets the top bit of suspendFlags and calls the machine again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation2 extends Continuation2 {
    public Object result;
    public final SuspendStateMachine4 machine;
    public int suspendFlags;

    public SuspendingCallContinuation2(final SuspendStateMachine4 machine, final Continuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the sign bit alone, so OR-ing it in leaves every lower flag bit
        // unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.machine.emit(null, this);
    }
}
