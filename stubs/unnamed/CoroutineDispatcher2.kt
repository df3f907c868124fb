/* kotlinx.coroutines.flow's ReadonlySharedFlow (what shareIn returns): the shared flow and the job
 * collecting into it (null when nothing collects). */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.shareIn

class CoroutineDispatcher2(shared: SharedFlow<*>, @JvmField val job: Job?) :
    FlowSource, SharedFlow<Any?> by (@Suppress("UNCHECKED_CAST") (shared as SharedFlow<Any?>)) {
    companion object {
        // Flow.shareIn(scope, started, replay): the shared flow, its collecting job kept inside.
        @JvmStatic
        fun shareIn(flow: kotlinx.coroutines.flow.Flow<*>, scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, replay: Int): CoroutineDispatcher2 =
            CoroutineDispatcher2(flow.shareIn(scope, started, replay), null)
    }
}
