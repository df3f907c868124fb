package unnamed

// The building card's org-page loader (SuspendTask3 kind 0) under the names it reads.

// An API call's result, as the loader names it (OkResult or Failure).
typealias Outcome = RouteResult<*>

// Only a network failure falls back to what is kept offline, as the branches loader does (SuspendTask kind 4).
fun AuthError.allowsFallback(): Boolean = isNetwork()

// The orgs of a building come from v1/buildings/{id}/orgs; the state's category is the request's rubric.
val AppContainer.pageApi: ApiService get() = api

fun ApiService.fetchPage(id: Long, query: String, category: String?, offset: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { getBuildingOrgs(id, category, query, offset) }

// The bounded online fetch of the first page (q kind 12, beside kind 11's bounded address lookup).
typealias CachedFetchTask = q

// The language the offline fallback answers in, read before the first fetch as the branches and
// address lookups (SuspendTask kinds 4 and 5) read settings.language for theirs.
typealias CachePolicy = Language
val NotificationSettings.cachePolicy: Language get() = language

// Whether the page came from the network, kept across the loader's suspensions (a boolean ref).
class LoadedFlag {
    @JvmField var value: Boolean = false
}
