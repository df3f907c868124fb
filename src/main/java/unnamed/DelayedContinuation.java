/*
 * Continuation frame for DelayHolder.awaitDelay. On resume it stores the result, sets the label's
 * sign bit to mark a resumed call, and calls awaitDelay again with a delay of 0 and itself.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationImpl2 {
    public MutableRef result;
    public Object resultValue;

    public DelayedContinuation(DelayHolder delayHolder, ContinuationImpl2 completion) {
        super(completion);
        this.owner = delayHolder;
    }

    public int label;
    public final DelayHolder owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(0L, this);
    }
}
