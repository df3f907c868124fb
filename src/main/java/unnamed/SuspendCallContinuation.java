/*
 * A continuation that resumes AnchoredDraggableState.animateTo. invokeSuspend stores the result,
 * sets the sign bit of label to mark a resumed call, and calls animateTo again with this
 * continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final AnchoredDraggableState owner;

    public SuspendCallContinuation(AnchoredDraggableState owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.animateTo(null, null, null, this);
    }
}
