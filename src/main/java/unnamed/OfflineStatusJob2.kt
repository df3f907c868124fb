package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tm.takmyn.offline.OfflineStore

/**
 * Recomputes a single region's stored row: its size never shrinks, and its state is
 * "ready" when the region is online-only or ready in the store, "paused" when it has
 * data but isn't ready, "none" otherwise. The store reads run on the IO dispatcher.
 * Does nothing if the row no longer exists.
 */
private class OfflineStatusJob2(
    private val isOnlineOnly: Boolean,
    private val offlineManager: OfflineStore,
    private val regionId: String,
) {
    suspend operator fun invoke() {
        val sizeBytes = withContext(Dispatchers.IO) { offlineManager.sizeOf(regionId) }
        // isComplete is checked only when the size is zero, which saves a second store read.
        val hasData = sizeBytes > 0L || withContext(Dispatchers.IO) { offlineManager.isComplete(regionId) }
        val state =
            if (!isOnlineOnly && !offlineManager.isReady(regionId)) {
                if (hasData) "paused" else "none"
            } else "ready"

        val dao = offlineManager.regionDao()
        val status = dao.getById(regionId) ?: return // row removed mid-flight
        val updated =
            status.copy(
                sizeBytes = maxOf(status.sizeBytes, sizeBytes), // never shrink a recorded size
                state = state,
            )
        dao.update(updated)
    }
}
