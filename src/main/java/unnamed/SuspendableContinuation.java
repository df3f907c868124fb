/*
 * Resume frame for LocationFlowHolder.collectFlow. invokeSuspend saves the result, sets the sign
 * bit of label, and calls collectFlow again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendableContinuation extends ContinuationImpl2 {
    public Object result;
    public final LocationFlowHolder holder;
    public int label;

    public SuspendableContinuation(LocationFlowHolder locationFlowHolder, vg0 continuation) {
        super(continuation);
        this.holder = locationFlowHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.collectFlow(null, this);
    }
}
