/*
 * Holds the saved locals and resume label of a suspended EventBatcher.flush call, and re-enters
 * that method when resumed.
 */
package unnamed;

/** Continuation state of {@link EventBatcher#flush}. */
public final class SuspendContinuation5 extends ContinuationImpl2 {
    public final EventBatcher owner;
    public TaskHandle task;
    public Object currentTarget;
    public FlagHolder2 currentRoute;
    public Throwable failure;
    public long startTime;
    public Object result;
    public int labelBits;

    public SuspendContinuation5(EventBatcher eventBatcher, BaseContinuation continuation) {
        super(continuation);
        this.owner = eventBatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits follows the Kotlin coroutine convention that marks a
        // resumption with this state object rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.flush(this);
    }
}
