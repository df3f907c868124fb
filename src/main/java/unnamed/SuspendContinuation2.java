/*
 * Continuation state for FriendsRepository.load, keeping the resumed result, a saved id and the
 * state label between suspensions.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public long savedId;
    public Object result;
    public int label;
    public final FriendsRepository repository;

    public SuspendContinuation2(FriendsRepository friendsRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.repository = friendsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before resuming, and load receives this object as its
        // continuation.
        this.label |= 0x80000000;
        return this.repository.load(0L, this);
    }
}
