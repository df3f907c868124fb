/*
 * Continuation passed to OfflineStore.refresh. On resume it stores the incoming value, sets the
 * sign bit of label, and calls refresh(null, this), handing back this same object along with its
 * fields and label.
 */
package unnamed;

public final class OfflineContinuation extends ContinuationImpl2 {
    public final tm.takmyn.offline.OfflineStore store;
    public String key;
    public Box first;
    public Box second;
    public Box third;
    public Object result;
    public Box fourth;
    public int label;
    public Object value;

    public OfflineContinuation(tm.takmyn.offline.OfflineStore offlineStore, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.store = offlineStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.refresh(null, this);
    }
}
