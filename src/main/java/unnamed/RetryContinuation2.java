/*
 * Keeps the resume state of a suspended NestedScrollCoordinator.onPostFling call; invokeSuspend
 * records the result, sets the sign bit of label and re-enters onPostFling with 0L and this
 * object.
 */
package unnamed;

public final class RetryContinuation2 extends ContinuationImpl2 {
    public final NestedScrollCoordinator owner;
    public Object result;
    public int label;

    public RetryContinuation2(NestedScrollCoordinator receiver, ContinuationImpl2 completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, this);
    }
}
