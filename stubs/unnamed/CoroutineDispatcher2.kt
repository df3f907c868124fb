/* kotlinx.coroutines.flow's ReadonlySharedFlow (what shareIn returns): the shared flow and the job
 * collecting into it (null when nothing collects). */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow

class CoroutineDispatcher2(shared: SharedFlow<*>, @JvmField val job: Job?) :
    FlowSource, SharedFlow<Any?> by (@Suppress("UNCHECKED_CAST") (shared as SharedFlow<Any?>))
