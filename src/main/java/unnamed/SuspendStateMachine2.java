/*
 * Resumption state for SuspendingHandler.handle: invokeSuspend stores the delivered result, sets
 * the top bit of label and calls handle again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationImpl2 {
    public final SuspendingHandler owner;

    public SuspendStateMachine2(SuspendingHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    public final Object invokeSuspend(Object object) {
        result = object;
        label |= 1 << 31;
        return owner.handle(null, this);
    }
}
