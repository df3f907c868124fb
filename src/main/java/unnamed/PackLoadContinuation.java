/*
 * Resumption state for the coroutine in OfflineStore.loadPacks. Its public fields give loadPacks
 * places to keep its iterator, key, metadata, entry list and position across suspensions; on
 * resume it saves the result, sets label's sign bit and re-enters loadPacks with itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import tm.takmyn.offline.OfflineStore;
import tm.takmyn.offline.PackDiskMeta;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PackLoadContinuation extends ContinuationImpl {

    public Language state;
    public Iterator iterator;
    public String key;
    public PackDiskMeta meta;
    public ArrayList entries;
    public long position;
    public Object result;
    public int label;
    public final OfflineStore store;

    public PackLoadContinuation(OfflineStore offlineStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = offlineStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.loadPacks(null, this);
    }
}
