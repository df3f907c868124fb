package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * EventBatcher's jobs, picked by kind:
 * 0 flushes once the delay (source, in ms) has passed;
 * 29 flushes each time the network (source, the NetworkMonitor) comes back.
 */
internal class EventFlushLoop(
    private val source: Any?,
    private val batcher: EventBatcher,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                delay(source as Long)
                batcher.flush()
            }
            29 -> (source as NetworkMonitor).reconnects().collect { batcher.flush() }
        }
    }
}
