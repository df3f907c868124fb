/*
 * Holds the suspended state of ActionRunner.run. invokeSuspend stores the resumed value and
 * re-enters run with this object, so run can continue from resumeLabel and savedScope.
 */
package unnamed;

public final class ActionRunnerContinuation extends ContinuationImpl2 {
    public Callback3 savedScope;
    public Object result;
    public int resumeLabel;
    public final ActionRunner owner;

    public ActionRunnerContinuation(ActionRunner actionRunner, Resumable continuation) {
        super(continuation);
        this.owner = actionRunner;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as resumed through this continuation
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
