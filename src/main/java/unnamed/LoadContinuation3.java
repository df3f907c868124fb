/*
 * Holds the suspended state of OfflineStore.processPacks between resumptions. The iterator and
 * pack fields keep loop progress. invokeSuspend stores the resumed value, sets the label's sign
 * bit and re-enters processPacks with this continuation.
 */
package unnamed;

import java.util.Iterator;

import tm.takmyn.core.model.PackInfo;
import tm.takmyn.offline.OfflineStore;

public final class LoadContinuation3 extends Continuation2 {
    public Iterator iterator;
    public PackInfo packInfo;
    public Object result;
    public final OfflineStore store;
    public int label;

    public LoadContinuation3(OfflineStore store, Continuation2 continuation2) {
        super(continuation2);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.processPacks(null, this);
    }
}
