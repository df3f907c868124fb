/*
 * Holds the saved locals of a suspended ViewStateRunner.run call. invokeSuspend records the
 * result, sets the top bit of stateFlags, and re-enters run with this continuation.
 */
package unnamed;

public final class SuspendContinuation17 extends ContinuationImpl2 {
    public DensityCoroutineScope stateHolder;
    public BiCallback callback;
    public int stateFlags;
    public PackedOffset session;
    public MutableRef viewState;
    public SelectionHandleState repository;
    public float progress;
    public Object result;

    public SuspendContinuation17(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return ViewStateRunner.run(null, 0L, null, this);
    }
}
