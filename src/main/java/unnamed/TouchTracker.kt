/*
 * Waits for a pointer event inside a DensityCoroutineScope in one of two ways, picked by the
 * constructor used. Kind 0 waits for touch slop within a timeout and gives Drag, Up or Cancel.
 * Kind 1 returns the first down that comes at least 40 ms after a given sample.
 */
package unnamed

class TouchTracker {
    val kind: Byte
    var timeoutMillis: Long = 0L
    val source: Any?

    constructor(timeoutMillis: Long, source: MutableRef) {
        kind = 0
        this.timeoutMillis = timeoutMillis
        this.source = source
    }

    constructor(source: TouchSample) {
        kind = 1
        this.source = source
    }

    suspend fun track(scope: DensityCoroutineScope): Any {
        when (kind.toInt()) {
            0 -> {
                val overSlop = source as MutableRef
                val result = scope.awaitSlopOrCancellation(timeoutMillis, PointerCallback(overSlop, 22))
                // A packed pair of NaN floats marks an unset offset
                return if (result != null && (overSlop.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    DragState.Drag
                } else {
                    val first = scope.currentEvent.changeSet.changes.first()
                    if (first.wentUp()) {
                        // A lifted pointer is consumed so that later handlers skip it.
                        first.consume()
                        DragState.Up
                    } else {
                        DragState.Cancel
                    }
                }
            }
            else -> {
                val down = source as TouchSample
                scope.config
                // Example: a sample at uptime 1000 makes every down before 1040 get skipped.
                val minUptime = 40L + down.uptime
                var change: TouchSample
                do {
                    change = scope.awaitDown()
                } while (change.uptime < minUptime)
                return change
            }
        }
    }
}
