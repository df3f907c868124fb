/*
 * Continuation for owner.run: resuming stores the result, sets the top bit of state2 while keeping
 * its other bits, and returns whatever run returns.
 */
package unnamed;

public final class FlowContinuation2 extends ContinuationImpl2 {
    public int step;
    public Object result2;
    public int state2;

    public final FlowOwner owner;

    public FlowContinuation2(FlowOwner currentState, ContinuationImpl2 completion) {
        super(completion);
        this.owner = currentState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result2 = $result;
        this.state2 |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
