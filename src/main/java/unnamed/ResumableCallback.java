/*
 * Resume frame for CollectorAdapter.invoke. On resumption it stores the result, sets the sign bit
 * of label, and calls invoke again with a null value and this frame.
 */
package unnamed;

public final class ResumableCallback extends ContinuationImpl2 {
    public Object result;
    public final CollectorAdapter collector;
    public int label;

    public ResumableCallback(CollectorAdapter collectorAdapter, vg0 continuation) {
        super(continuation);
        this.collector = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
