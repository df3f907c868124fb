/*
 * Drives rubric loading for a RubricSync, with dispatch picking an action by mode. Loading a
 * language swaps in cached rubrics under the repository's mutex, then refreshes outside the lock.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class RubricsLoader(
    private val repository: RubricSync,
    private val mode: Byte,
) : Collector {
    suspend fun loadRubrics(language: Language) {
        repository.mutex.withLock {
            if (repository.lastSyncedKey != language) {
                val cached = repository.fileStore.readCachedFiles(
                    "rubrics-${language.code}.json",
                    repository.rubricsSerializer,
                )
                repository.rubricsState.value = cached ?: emptyList()
                // The key is recorded only when a cache file was found, so a missing cache makes
                // the next call for the same language read again.
                repository.lastSyncedKey = cached?.let { language }
            }
        }
        repository.refreshRubrics()
    }

    suspend fun refresh(force: Boolean) {
        // Refreshes when forced, when the language changed since the last refresh, or when no
        // rubrics are held.
        if (force || repository.refreshedKey != repository.preferences.current().language ||
            repository.rubricsState.value.isEmpty()
        ) {
            repository.refreshRubrics()
        }
    }

    suspend fun prefetch() {
        repository.refreshRubrics()
    }

    override suspend fun dispatch(value: Any?) {
        when (mode.toInt()) {
            0 -> loadRubrics(value as Language)
            1 -> prefetch()
            else -> refresh(value as Boolean)
        }
    }
}
