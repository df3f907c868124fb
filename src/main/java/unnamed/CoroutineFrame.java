/*
 * Holds the suspended state of RouteController.insertOrUpdateRoute; the fields keep its locals and
 * its progress label between suspensions. On resumption, invokeSuspend saves the delivered result
 * and sets the sign bit of label. It then calls insertOrUpdateRoute again with this frame, which
 * continues from the state kept here.
 */
package unnamed;

public final class CoroutineFrame extends ContinuationImpl2 {
    public int label;

    public Object result;
    public final RouteController routeController;
    public Object pending;
    public FavoriteEntity cursor;
    public FavoriteTarget firstState;
    public long startTime;
    public long endTime;
    public boolean done;
    public Long id;
    public CoroutineFrame(RouteController routeController, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.routeController = routeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.routeController.insertOrUpdateRoute(null, null, 0L, false, this);
    }
}
