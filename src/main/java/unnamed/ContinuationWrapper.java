/*
 * Resumes a suspended SuspendTarget.g call. invokeSuspend stores the resumed value in result,
 * flags label, and re-enters owner.g with null and this wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public ContinuationWrapper(final SuspendTarget owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
