/*
 * Continuation for the suspending fetchLatestTrail call. On resume it saves the result, sets the
 * sign bit of label, and calls fetchLatestTrail again with itself, so the call continues from its
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends ContinuationImpl2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return UiHelpers2.fetchLatestTrail(null, 0L, false, this);
    }

    public ResultContinuation5(Continuation continuation) {
        super(continuation);
    }

}
