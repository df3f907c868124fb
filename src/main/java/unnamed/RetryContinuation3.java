/*
 * Continuation state for Retrier.retry: it stores the resumed result, sets label's sign bit to
 * mark a resumption, and re-enters retry with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final Retrier owner;

    public RetryContinuation3(Retrier owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
