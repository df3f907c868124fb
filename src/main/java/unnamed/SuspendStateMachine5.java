/*
 * Holds resumption state for TransitRouteBuilder.estimateWalkDuration. On resume it stores the
 * result and calls that method again, passing itself as the continuation.
 */
package unnamed;

// Continuation state machine for TransitRouteBuilder.estimateWalkDuration
public final class SuspendStateMachine5 extends ContinuationImpl2 {
    public final TransitRouteBuilder owner;
    public LatLng2 savedFirst;
    public LatLng2 savedSecond;
    public int label;
    public Object result;

    public SuspendStateMachine5(TransitRouteBuilder owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= 0x80000000;
        return owner.estimateWalkDuration(null, null, null, this);
    }
}
