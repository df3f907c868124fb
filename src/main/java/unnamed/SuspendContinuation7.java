/*
 * Continuation for LocationFlowHolder.collectLocation: on resume it stores the result, sets the
 * sign bit of label, and calls collectLocation again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final LocationFlowHolder this$0;

    public SuspendContinuation7(LocationFlowHolder locationFlowHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = locationFlowHolder;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectLocation(null, this);
    }
}
