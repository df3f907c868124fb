/*
 * Records how far the current part has progressed and reports total progress to the offline store
 * and, when a worker is present, to its foreground info. The reports are throttled through a
 * shared timestamp.
 */
package unnamed

import androidx.work.CoroutineWorker
import tm.takmyn.offline.OfflineStore

class ForegroundProgressJob(
    private val progress: PartProgress,
    private val throttle: MutableRef,
    private val offline: OfflineStore,
    private val key: String,
    private val worker: CoroutineWorker?,
    private val request: PackEntity,
) {
    suspend fun run(timestamp: Long) {
        val list = progress.partSizes
        val index = progress.currentPart

        // A negative currentPart skips the per-part update. A part size of 0 or less falls back to
        // the timestamp itself as the upper bound passed to clamp.
        if (index >= 0) {
            val value = list[index]
            val base = (value as Number).toLong().takeIf { it > 0L } ?: timestamp
            progress.currentBytes = CloseUtils.clamp(timestamp, 0L, base)
        }

        val now = System.currentTimeMillis()

        // Updates are throttled to one per 700 ms
        if ((now - throttle.value) <= 700L) return

        // The timestamp is stored before reporting, so a call within the next 700 ms returns
        // early.
        throttle.value = now

        val written = progress.completedBytes + progress.currentBytes
        val maxWritten = ListUtils.total(list)

        offline.updateProgress(key, written, maxWritten)

        // Without a worker, only the offline store is updated.
        worker ?: return
        try {
            val info = offline.createForegroundInfo(worker, key, request.label, progress.completedBytes + progress.currentBytes, ListUtils.total(list))
            worker.setForeground(info)
        } catch (e: Throwable) {
            return
        }
    }
}
