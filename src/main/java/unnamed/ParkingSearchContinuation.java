/*
 * Continuation for QueryChannel.runSearch: resuming records the result, sets the top bit of state2
 * and re-enters runSearch with this continuation.
 */
package unnamed;

public final class ParkingSearchContinuation extends ContinuationImpl2 {

    public QueryChannel search;
    public DeferredJob callback;
    public Collector location;
    public FilterSpec filter;

    public Object result2;
    public int state2;

    public final QueryChannel owner;

    public ParkingSearchContinuation(QueryChannel parkingSearch, BaseContinuation completion) {
        super(completion);
        this.owner = parkingSearch;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result2 = $result;
        this.state2 |= Integer.MIN_VALUE;
        // The value returned by runSearch is passed on: either its result or COROUTINE_SUSPENDED.
        return QueryChannel.runSearch(this.owner, null, this);
    }
}
