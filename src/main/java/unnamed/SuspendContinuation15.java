/*
 * Resumes a suspended emit: it stores the result, sets label's sign bit, then re-enters owner.emit
 * with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation15 extends wg0 {
    public final SuspendInvoker owner;
    public Object result;
    public int label;

    public SuspendContinuation15(SuspendInvoker owner, vg0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
