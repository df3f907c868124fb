package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Rubric pulls TakmynApp starts, picked by kind:
 * 16 each value of the config flow (a new host or language) refetches the rubrics (v1/rubrics);
 * 17 so does each return of the network (source: the config flow's NetworkMonitor).
 */
class PullTask(
    private val source: Any?,
    private val rubricSync: RubricSync,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            16 -> (source as Flow<*>).collect { rubricSync.refreshRubrics() }
            17 -> (source as NetworkMonitor).reconnects().collect { rubricSync.refreshRubrics() }
        }
    }
}
