/*
 * Continuation frame for FriendsRepository.requestRefresh. On resume it stores the result, sets
 * the sign bit of labelState, and calls requestRefresh again with 0L and itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends ContinuationImpl2 {
    public Object result;
    public int labelState;
    public final FriendsRepository owner;

    public SuspendRetryContinuation(FriendsRepository owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return owner.requestRefresh(0L, this);
    }
}
