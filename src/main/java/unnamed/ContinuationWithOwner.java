/*
 * Holds the saved locals and resume label of a suspended RouteController.fetchRoute call, and
 * re-enters that method when resumed.
 */
package unnamed;

/** Continuation state of {@link RouteController#fetchRoute}. */
public final class ContinuationWithOwner extends ContinuationImpl2 {
    public final RouteController owner;
    public SavedArgument continuationOwner;
    public Long timestamp;
    public SuspendLock state;
    public Object result;
    public int labelBits;

    public ContinuationWithOwner(RouteController routeController, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = routeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits follows the Kotlin coroutine convention that marks a
        // resumption with this state object rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchRoute(null, null, this);
    }
}
