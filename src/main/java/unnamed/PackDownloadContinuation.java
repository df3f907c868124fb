/*
 * Saved state for OfflineStore.downloadPack. Its fields carry that routine's locals and byte
 * counters across suspensions, and invokeSuspend re-enters downloadPack with this object so it
 * resumes from the recorded state.
 */
package unnamed;

import androidx.work.CoroutineWorker;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.offline.OfflineStore;
import tm.takmyn.offline.PackDiskMeta;
import kotlinx.coroutines.sync.Mutex;

public final class PackDownloadContinuation extends ContinuationImpl2 {
    public long startTimeMillis;
    public long bytesDownloaded;
    public long bytesTotal;
    public long bytesRemaining;
    public Object result;
    public int resumeState;
    public CoroutineWorker worker;
    public String packId;
    public String packName;
    public Mutex packInfo;
    public PackEntity progressListener;
    public List pendingPages;
    public List completedPages;
    public PackStatus packStatus;
    public Object tempValue;
    public Object tempValue2;
    public Object tempValue3;
    public PackDiskMeta diskMeta;
    public Object cachedValue;
    public HashSet visitedKeys;
    public Iterator keyIterator;
    public PackFileEntity fileInfo;
    public int retryCount;
    public int pageIndex;
    public int pageCount;
    public boolean isCancelled;
    public long lastUpdateMillis;
    public final OfflineStore offlineStore;

    public PackDownloadContinuation(OfflineStore offlineStore, ContinuationImpl2 completion) {
        super(completion);
        this.offlineStore = offlineStore;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        // Stored so the re-entered downloadPack can read the value it was resumed with.
        this.result = resumeResult;
        // ORing in the sign bit flags a resumption while keeping the lower bits, which hold the
        // saved state.
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        // Control returns to downloadPack, whose result is passed straight back to the caller.
        return this.offlineStore.downloadPack(null, null, null, 0, this);
    }
}
