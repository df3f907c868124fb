/*
 * Serves as the continuation for a suspending Repository.fetch call: invokeSuspend stores the
 * result, sets the top bit of label, and re-enters fetch with this same object so the call can
 * resume from its saved state.
 */
package unnamed;

public final class SuspendingCall extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final Repository receiver;

    public SuspendingCall(Repository repository, CoroutineContinuation continuation) {
        super(continuation);
        this.receiver = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.fetch(null, this);
    }
}
