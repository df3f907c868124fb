/*
 * Resumes NestedScrollCoordinator.onPreFling. invokeSuspend stores the result, sets bit 31 of
 * state and calls onPreFling(0, 0, this) again.
 */
package unnamed;

public final class PollContinuation extends ContinuationImpl2 {
    public PollContinuation(NestedScrollCoordinator owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.onPreFling(0, 0, this);
    }

    public final NestedScrollCoordinator owner;
}
