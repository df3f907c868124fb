/*
 * Continuation for the repository's suspending collect: on resume it stores the result, sets the
 * sign bit of label to mark re-entry, and calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final Repository flow;

    public SuspendContinuation4(Repository flow, CoroutineFrame completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
