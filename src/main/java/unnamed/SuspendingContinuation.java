/*
 * Continuation that stores the resumed result, sets the top bit of label, then calls
 * taskRunner.execute again with itself to continue the suspended work.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final AbstractTaskRunner taskRunner;

    public SuspendingContinuation(AbstractTaskRunner taskRunner, ContinuationImpl2 manager) {
        super(manager);
        this.taskRunner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.taskRunner.execute(null, this);
    }
}
