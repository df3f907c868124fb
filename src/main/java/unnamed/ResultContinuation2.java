/*
 * Continuation frame that stores the resumed result and hands itself back to its owner's process
 * method, with null as the first argument and this frame as the second.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResultContinuation2(ContinuationOwner continuationOwner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // The result of process is returned as is, whether suspended or completed.
        return this.owner.process(null, this);
    }
}
