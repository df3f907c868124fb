/*
 * Runs as a suspending function over a CoroutineScope and picks one of two flow pipelines by kind.
 * Kind 0 collects the repository store's changes; any other kind observes the repository source
 * through a ValueSelector. Both wrap their flow in StageFlow and prepareFlow before collecting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.data.DataRepository
import tm.takmyn.data.RepositoryCollector

class DataSyncJob(
    val repository: DataRepository,
    completion: Any?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val changes = repository.store.changes
                val stage = StageFlow(changes, 5)
                val wrapped = prepareFlow(stage)
                // SuspendActionHandler kind 18 casts each value to Boolean and calls syncSnapshot
                // on the repository, so this flow must emit Booleans.
                wrapped.collect(SuspendActionHandler(repository, 18))
            }

            else -> {
                val selected = repository.source.observe(ValueSelector(21))
                val prepared = prepareFlow(StageFlow(selected, 5))
                // RepositoryCollector receives every value the prepared source flow emits.
                prepared.collect(RepositoryCollector(repository))
            }
        }
    }
}
