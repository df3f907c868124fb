/*
 * Continuation for owner.process: resuming stores the result, sets the top bit of state2 and
 * re-enters process with null arguments and this continuation.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl2 {
    public CursorHolder cursor;

    public Object result2;
    public int state2;
    public final ResumeOwner owner;

    public ResumeContinuation5(ResumeOwner owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result2 = obj;
        state2 |= Integer.MIN_VALUE;
        return owner.process(null, null, this);
    }
}
