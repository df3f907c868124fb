/*
 * Resumption state for the coroutine in ModelOwner.fetchModel: on resume it saves the result, sets
 * label's sign bit to mark a resumption, and calls fetchModel again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelFetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ModelOwner owner;

    public ModelFetchContinuation(ModelOwner modelOwner, Continuation continuation) {
        super(continuation);
        this.owner = modelOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchModel(null, this);
    }
}
