/*
 * Keeps the owner's process coroutine state, including the pending sync step, across suspension.
 * On resume it saves the result, sets label's sign bit to mark the resumption and calls process
 * again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public SyncStep pendingStep;
    public final FavoritesSyncHandler owner;

    public StateContinuation3(FavoritesSyncHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
