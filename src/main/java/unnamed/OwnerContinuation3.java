/*
 * Holds the resume state for Repository.load; each resumption stores the result, sets the label's
 * sign bit and re-enters load with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final Repository owner;

    public OwnerContinuation3(Repository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object newResult) {
        this.result = newResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
