/*
 * Continuation frame for SuspendStateMachine4.emit. On resume it keeps the result, sets the
 * label's sign bit to mark a resumed call, and calls emit again with a null first argument and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumer2 extends ContinuationImpl2 {
    public Object result;
    public final SuspendStateMachine4 owner;

    public SuspendResumer2(SuspendStateMachine4 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
