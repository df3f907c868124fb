/*
 * Resumption state for OwnerTask.process. invokeSuspend stores the result, sets label's top bit
 * and calls process again with this continuation.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
    public StateRef savedScope;
    public Object result;
    public int label;
    public final OwnerTask owner;

    public OwnerContinuation(OwnerTask task, Continuation2 completion) {
        super(completion);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = this.label;
        this.label = i |= 0x80000000;
        return this.owner.process(null, this);
    }
}
