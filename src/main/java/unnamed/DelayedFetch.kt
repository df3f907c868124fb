package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs a remote place search: waits 350 ms unless asked to run at once,
 * flags loading while the repository query runs, and turns lookup failures
 * into an empty result set.
 */

internal suspend fun runDelayedFetch(after: Boolean, it: LaunchTarget, query: String) {
    val searchState = it.searchState
    if (!after) {
        // Debounce of 350 ms unless the search must run at once.
        delay(350)
    }
    var suggestions: List<CarPlace> = emptyList()
    // Loading shows only with no earlier results, so existing results stay visible meanwhile.
    it.isLoading = it.results.isEmpty()
    if (it.isLoading) {
        // Show the loading state while the query runs.
        it.render()
    }
    try {
        suggestions = (searchState.repository as PlaceSearchRepository).search(
            query = query.trim(),
            center = searchState.center(),
            limit = 10,
        )
    } catch (cause: CancellationException) {
        throw cause
    } catch (e: Exception) {
        suggestions = emptyList()
    }
    it.results = suggestions
    it.isLoading = false
    it.render()
}
