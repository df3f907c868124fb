/*
 * Holds the resume state for a suspended collectFlow call on its owner, and calls collectFlow
 * again with itself when resumed.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl2 {
    public StringKey savedKey;
    public Object result;
    public int label;
    public final SharedStateHolder owner;

    public SuspendContinuation8(SharedStateHolder sharedStateHolder, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = sharedStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, alongside the stored result, so the re-entered collectFlow
        // can tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFlow(null, this);
    }
}
