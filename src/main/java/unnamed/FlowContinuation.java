/*
 * Continuation frame for CollectorAdapter.setOfflineMode. On resume it saves the result, sets the
 * label's sign bit and re-enters setOfflineMode(false, this) to continue from the saved label.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CollectorAdapter adapter;

    public FlowContinuation(CollectorAdapter adapter, BaseContinuation continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.setOfflineMode(false, this);
    }
}
