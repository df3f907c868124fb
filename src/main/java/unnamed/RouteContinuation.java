/*
 * Holds the state that RouteRepository2.fetchTransitRoutes keeps between resumptions, in the
 * fields below.
 */
package unnamed;

import tm.takmyn.core.model.RouteRequest;

public final class RouteContinuation extends Continuation2 {
    public RouteRequest request;
    public ApiError store;
    public to0 planner;
    public OfflineTransitRepository cursor;
    public long startTime;
    public int step;
    public Object result;
    public int label;
    public final RouteRepository2 owner;

    public RouteContinuation(RouteRepository2 owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label and passing this continuation with null arguments
        // re-enters fetchTransitRoutes with this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTransitRoutes(null, null, this);
    }
}
