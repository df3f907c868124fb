package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Items

/** ItemStorage.query as the Kotlin callers call it: the road events inside the bounds, or null when the API fails. */
suspend fun ItemStorage.fetchItems(bounds: BoundingBox2): List<*>? =
    (app.container.api.getRoadEvents(bounds).getOrNull() as Items<*>?)?.items

/**
 * The camera came to rest (CameraIdleHandler): the road events around the view are fetched again once it has stayed
 * put for the debounce (SessionJob.refreshBounds), on the main thread as the map's other work; a newer rest replaces the pending refresh.
 */
fun ItemStorage.refreshAfterIdle() {
    val bounds = visibleBounds() ?: return
    (pendingTask as? kotlinx.coroutines.Job)?.cancel()
    pendingTask = scope.launch(Dispatchers.Main) { SessionJob.refreshBounds(this@refreshAfterIdle, bounds, false) }
}
