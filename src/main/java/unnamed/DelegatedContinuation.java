/*
 * Carries the saved delay, node and time of FriendsRepository.schedule across a suspension. On
 * resumption invokeSuspend records the resumed value, flags resumeLabel, and re-enters schedule
 * with a delay argument of 0 and this object as its continuation.
 */
package unnamed;

public final class DelegatedContinuation extends ContinuationImpl2 {
    public long savedDelay;
    public FriendsRepository savedNode;
    public long savedTimeMillis;
    public Object result;
    public int resumeLabel;
    public final FriendsRepository owner;

    public DelegatedContinuation(FriendsRepository friendsRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = friendsRepository;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as resumed through this continuation
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.schedule(0L, this);
    }
}
