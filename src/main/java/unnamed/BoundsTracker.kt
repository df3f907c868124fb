package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Queues scroll deltas taken from pointer events and applies them in batches,
 * feeding each delta to the velocity trackers and reporting the final velocity.
 */
@Suppress("MagicNumber")
class BoundsTracker(
    scrollLogic: ScrollLogic,
    config: ScrollConfig,
    density: ScreenDensity,
) : AbstractTaskRunner(scrollLogic, config, density) {

    var cameraAnimator: Job? = null

    // Deltas not yet applied.
    val downloadUpdates = Channel<GeoBounds>(capacity = Channel.UNLIMITED)

    companion object {
        /** Drains every queued delta and merges them into one, or returns null if none is queued. */
        fun mergeBounds(channel: Channel<GeoBounds>): GeoBounds? {
            var sum: GeoBounds? = null
            val pending = iterator {
                while (true) {
                    // Uses tryReceive, which never suspends. Draining stops at the first empty
                    // read, so only deltas already queued are merged.
                    val next = channel.tryReceive().getOrNull() ?: break
                    yield(next)
                }
            }
            while (pending.hasNext()) {
                var next = pending.next()
                if (sum != null) {
                    // Merges in queue order, with the running sum on the left.
                    next = sum.merge(next)
                }
                sum = next
            }
            return sum
        }
    }

    /**
     * Applies [delta] plus everything still queued, then reports the tracked velocity.
     */
    suspend fun moveCameraTo(logic: ScrollLogic, delta: GeoBounds) {
        var total = delta
        val time = delta.timeMillis
        val offset = delta.value
        // The offset packs two floats: the high 32 bits are horizontal and the low 32 bits are
        // vertical. For example, (1.0f, -2.0f) packs to 0x3F800000C0000000.
        velocityTracker.horizontal.add(Float.fromBits((offset shr 32).toInt()), time)
        velocityTracker.vertical.add(Float.fromBits((offset and 0xFFFFFFFFL).toInt()), time)
        // All queued deltas reach the trackers as one merged sample with the merged timestamp.
        val queued = mergeBounds(downloadUpdates)
        if (queued != null) {
            val queuedTime = queued.timeMillis
            val queuedOffset = queued.value
            velocityTracker.horizontal.add(Float.fromBits((queuedOffset shr 32).toInt()), queuedTime)
            velocityTracker.vertical.add(Float.fromBits((queuedOffset and 0xFFFFFFFFL).toInt()), queuedTime)
            total = total.merge(queued)
        }
        // The given delta and the queued ones are applied in a single scrollBy.
        userScroll { scrollBy(logic, total) }

        val velocity = packFloats(
            velocityTracker.horizontal.calculateVelocity(Float.MAX_VALUE),
            velocityTracker.vertical.calculateVelocity(Float.MAX_VALUE),
        )
        onScrollStopped(ScrollVelocity(velocity))
    }

    /**
     * Queues the scroll deltas of the event's first change, historical ones included.
     * Returns true when a delta was queued or a scroll is already running.
     */
    fun shouldRefocus(event: PointerScrollEvent): Boolean {
        val change = event.changes.firstOrNull()
        var sent = false
        if (change != null) {
            val history = change.history()
            for (i in 0 until history.size) {
                val historical = history[i]
                // Flips the sign bits of both packed floats, i.e. negates the offset.
                val delta = historical.scrollDelta xor -0x7FFFFFFF80000000L
                // Deltas that are zero after reversal are not queued.
                if (scrollLogic.toFloat(scrollLogic.reverseIfNeeded(delta)) != 0f) {
                    // trySend comes before "|| sent" so every delta is sent. It is never skipped
                    // once an earlier one succeeded.
                    sent = downloadUpdates.trySend(GeoBounds(delta, historical.uptimeMillis, false)).isSuccess || sent
                }
            }
            val delta = change.scrollDelta xor -0x7FFFFFFF80000000L
            // An event of type 12 is queued even when its delta is zero, and it is flagged
            // immediate.
            val immediate = event.type == 12
            if (scrollLogic.toFloat(scrollLogic.reverseIfNeeded(delta)) != 0f || immediate) {
                sent = downloadUpdates.trySend(GeoBounds(delta, change.uptimeMillis, immediate)).isSuccess || sent
            }
        }
        // Also true when nothing was queued but a scroll is already running.
        return sent || isScrolling
    }
}
