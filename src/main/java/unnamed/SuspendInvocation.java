/*
 * Saved frame for a suspended FriendsRepository.updateFriend call. The J$ and L$ fields keep its
 * locals across suspensions, and label records where it resumes.
 */
package unnamed;

import tm.takmyn.core.model.Friend;

public final class SuspendInvocation extends ContinuationImpl2 {
    public long J$0;
    public Friend L$0;
    public Friend L$1;
    public String L$2;
    public FriendUpdate L$3;
    public Object result;
    public int label;
    public final FriendsRepository this$0;

    public SuspendInvocation(FriendsRepository friendsRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = friendsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption before updateFriend is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        outcome = this.this$0.updateFriend(0L, null, this);
        return outcome;
    }
}
