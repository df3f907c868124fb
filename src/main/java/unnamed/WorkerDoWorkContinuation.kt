/*
 * Runs a CoroutineWorker's doWork for any mode except 0, which throws.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerDoWorkContinuation(
    private val worker: CoroutineWorker,
    private val mode: Byte,
) {
    suspend fun invokeSuspend(): Any? = when (mode.toInt()) {
        0 -> throw IllegalStateException("Not implemented")

        else -> worker.doWork()
    }
}
