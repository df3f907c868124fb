/*
 * Suspension frame that stores the resumed result, sets label's sign bit and re-enters
 * CoroutineHelpers.await with three nulls and itself; error is a slot for a throwable.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationImpl2 {
    public Throwable error;
    public Object result;
    public int label;

    public SuspendContinuation13(vg0 continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.await(null, null, null, this);
    }
}
