/*
 * Holds the resume state for FriendsRepository.refreshSilently; on resumption it stores the
 * result, sets the label's sign bit and calls that method again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FriendsRepository owner;

    public ContinuationWrapper2(FriendsRepository owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSilently(this);
    }
}
