/*
 * Continuation frame for Repository.a: resuming saves the result, flags the label as resuming and
 * calls a again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CombinedFlowContinuation extends wg0 {
    public Object result;
    public int label;
    public final Repository owner;

    public CombinedFlowContinuation(Repository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
