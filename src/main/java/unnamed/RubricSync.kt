package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import tm.takmyn.core.model.Rubric
import tm.takmyn.core.model.RubricsResponse

/**
 * Keeps the rubric list for the current language.
 *
 * The list is loaded from the local backend store, or fetched from `v1/rubrics`.
 * A fresh response is shown at once and, unless it came from the cache, written
 * to a per-language `rubrics-<code>.json` file.
 */
class RubricSync(
    private val api: ApiService,
    private val session: SessionSettings,
    internal val fileStore: AccountStore,
    private val container: Action2,
    @JvmField val scope: AppScopeContext,
) {

    internal val rubricsState = MutableStateFlow<List<Rubric>>(emptyList())
    val rubrics: StateFlow<List<Rubric>> = rubricsState.asStateFlow()
    internal val rubricsSerializer = ListSerializer(Rubric.serializer())

    // The language the current `rubrics` list belongs to, and the language last
    // written to disk. The mutex keeps syncRubrics/refreshRubrics from overlapping.
    @Volatile internal var lastSyncedKey: Language? = null
    @Volatile private var pendingKey: Language? = null
    internal val mutex = Mutex()
    // RubricsLoader's names for the session settings and the language last fetched fresh and written.
    internal val preferences get() = session
    internal val refreshedKey get() = pendingKey

    /** Loads the stored tree when nothing is shown yet or the language changed. */
    suspend fun syncRubrics() = mutex.withLock {
        val key = session.current().language
        // Reload only when nothing is shown or the shown list belongs to another language.
        // Otherwise the current list is kept as it is.
        if (rubricsState.value.isEmpty() || lastSyncedKey != key) {
            // A failing store read counts as an empty result. An empty result leaves the list and
            // lastSyncedKey unchanged, so the next call tries the store again.
            val fromDb = runCatching { container.rubricsTree(key) }.getOrDefault(emptyList())
            if (fromDb.isNotEmpty()) {
                rubricsState.value = fromDb
                lastSyncedKey = key
            }
        }
    }

    /**
     * Fetches the rubric tree from the API.
     *
     * On success the sorted list is shown and, unless the response came from the
     * cache, saved to disk; returns true. On failure the stored tree is loaded
     * if nothing for this language is shown yet; returns false.
     */
    suspend fun refreshRubrics(): Boolean = mutex.withLock {
        // The language is read inside the lock before the request. The list and lastSyncedKey then
        // match the language that was current when the fetch began.
        val key = session.current().language
        val client = api.client
        val response = client.execute(
            client.buildRequest("GET", "v1/rubrics", emptyList(), null),
            RubricsResponse.serializer(),
        )
        return when (response) {
            is Success -> {
            // Sorts by order, with ties broken by title. For example, (2,"b"), (1,"c"), (1,"a")
            // becomes (1,"a"), (1,"c"), (2,"b").
            val fresh = (response.value as RubricsResponse).rubrics.sortedWith(compareBy<Rubric>({ it.order }, { it.title }))
            rubricsState.value = fresh
            lastSyncedKey = key
            // A cached response is shown but never written back to disk.
            if (!response.fromCache) {
                pendingKey = key
                fileStore.saveJson(
                    "rubrics-${key.code}.json",
                    rubricsSerializer,
                    fresh,
                )
            }
            true
        }
            is RouteFailed -> {
            // On failure, a list already shown for this language is kept, and the store is not
            // read.
            if (rubricsState.value.isNotEmpty() && lastSyncedKey == key) return false
            val fromDb = runCatching { container.rubricsTree(key) }.getOrDefault(emptyList())
            if (fromDb.isNotEmpty()) { rubricsState.value = fromDb; lastSyncedKey = key }
            false
        }
        }
    }

}
