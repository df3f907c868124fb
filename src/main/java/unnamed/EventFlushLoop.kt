package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * EventBatcher's job (the delayed flush is BuildingDetailsLoader's mode 0):
 * kind 29 flushes each time the network (source, the NetworkMonitor) comes back.
 */
internal class EventFlushLoop(
    private val source: Any?,
    private val batcher: EventBatcher,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> (source as NetworkMonitor).reconnects().collect { batcher.flush() }
        }
    }
}
