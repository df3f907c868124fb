/*
 * Holds the suspended state of CollectorAdapter.g: invokeSuspend saves the result, sets the sign
 * bit of label to mark a resumption, and calls g(null, this) again.
 */
package unnamed;

public final class RouteContinuation2 extends wg0 {
    public final CollectorAdapter adapter;
    public Object result;
    public int label;
    public Object pendingValue;
    public l81 request;
    public int session;

    public RouteContinuation2(CollectorAdapter collectorAdapter, vg0 continuation) {
        super(continuation);
        this.adapter = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.g(null, this);
    }
}
