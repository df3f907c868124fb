/*
 * Continuation frame for CollectorWrapper.collect. On resumption it stores the result, sets the
 * top bit of label and calls collect again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendResult extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CollectorWrapper owner;

    public SuspendResult(CollectorWrapper owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with 0x80000000 sets only the sign bit and leaves the lower bits of label
        // unchanged.
        label |= 0x80000000;
        return owner.collect(null, this);
    }
}
