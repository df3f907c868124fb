/*
 * Collects one flow source into a shared resource through a RetryingCollector tagged with its
 * index, and counts finished sources down on a shared counter.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelRunJob(
    private val tasks: Array<FlowSource>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val callback: ClosableResource,
) {
    suspend fun run() {
        try {
            tasks[index].collectTo(RetryingCollector(callback, index))
        } finally {
            // The last finished source closes the shared target
            if (remaining.decrementAndGet() == 0) {
                callback.close(null)
            }
        }
    }
}
