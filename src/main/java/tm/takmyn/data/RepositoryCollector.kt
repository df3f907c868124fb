package tm.takmyn.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Collects the settings value the partners list depends on (language): each change fetches the
 * list again for the last query. The query is read under the mutex; the fetch takes it itself.
 */
class RepositoryCollector(private val repository: DataRepository) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val query = repository.mutex.withLock {
            repository.prepare()
            repository.snapshot()
        }
        repository.applySnapshot(query.first, query.second, query.third)
    }
}
