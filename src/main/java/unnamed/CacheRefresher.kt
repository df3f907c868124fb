/*
 * Decides, while holding the batcher's config lock, whether pending events should be flushed now.
 * It may prepend saved sequence values and set or clear a flush deadline. It returns true only
 * when the list is non-empty, the network is available, no deadline wait remains and at least 20
 * events are queued; otherwise it may schedule a later flush.
 */
package unnamed

/**
 * 依照節流與網路狀態刷新事件佇列。
 */
class CacheRefresher(
    private val source: EventBatcher,
    private val owner: FlagHolder2,
    private val limit: Long,
    private val sequence: ArrayList<Long>,
) {
    suspend fun refresh(scope: WorkScope): Boolean {
        val mutex = source.config
        mutex.lock()
        try {
            source.flushing = false
            val clock = source.clock
            val list = source.pendingEvents
            // With the flag off and the batcher's sequence equal to limit, flushing is held back
            // for 30 seconds. With the flag on, any deadline is cleared.
            if (!owner.enabled && source.sequence == limit) {
                source.flushDeadline = clock().toLong() + 30_000L
                // Caps the list at 200: with 190 pending, only the first 10 saved values are
                // prepended.
                val remaining = 200 - list.size
                if (remaining > 0) {
                    list.addAll(0, sequence.take(remaining))
                }
            } else if (owner.enabled) {
                source.flushDeadline = null
            }
            val canFlush = source.networkMonitor.isAvailable()
            val now = clock().toLong()
            val deadline = source.flushDeadline
            // A deadline already passed gives a wait of 0 rather than a negative delay.
            val wait = if (deadline == null) 0L else (deadline - now).coerceAtLeast(0L)
            return if (list.isEmpty() || !canFlush) {
                false
            } else {
                if (wait > 0) {
                    source.scheduleFlush(wait)
                    false
                } else if (list.size < 20) {
                    source.scheduleFlush(30_000L)
                    false
                } else {
                    true
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
