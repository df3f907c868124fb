/*
 * Continuation frame for SwipeHandler.animate. Its source and lambda fields hold values kept
 * across suspension. Resuming saves the result, sets the state's sign bit and re-enters animate
 * with null arguments and this frame.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl2 {
    public InputSource source;
    public SwipeBlock lambda;
    public Object result;
    public int state;
    public final SwipeHandler handler;

    public ResumeContinuation(SwipeHandler handler, ContinuationImpl2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.handler.animate(null, null, this);
    }
}
