/*
 * Saved state of a suspended collect call: on resume, invokeSuspend stores the value, sets label's
 * sign bit and calls collect again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspended state of {@link Coroutines#collect}.
 */
public final class ContinuationState4 extends ContinuationImpl2 {
    public CollectTarget target;
    public Object result;
    public int label;

    public ContinuationState4(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= Integer.MIN_VALUE;
        return Coroutines.collect(null, null, this);
    }
}
