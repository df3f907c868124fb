package unnamed;

/**
 * Continuation for StepRunner.execute. The result and the sign bit of state carry each resume back
 * into it.
 */
public final class SuspendStep extends ContinuationImpl2 {
    public SuspendFrame frame;
    public Object result;
    public int state;
    public final StepRunner owner;

    public SuspendStep(StepRunner owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the step as resumed before handing control back to the runner
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
