/*
 * Continuation frame for DelayingSource.awaitDelay: on resume it stores the result, sets the sign
 * bit of labelState to mark re-entry, and calls awaitDelay again with 0.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int labelState;
    public long resultLong;
    public final DelayingSource owner;

    public ResumeContinuation4(DelayingSource delayingSource, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = delayingSource;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(0L, this);
    }
}
