package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One reroute request of [NavigationController.requestReroute]: asks the router for a route from
 * [from] over the remaining stops and applies it (reroute drops it if the session moved on meanwhile).
 * The controller cancels this job when a newer request replaces it.
 */
class RecalcTask(
    private val controller: NavigationController,
    private val session: NavigationRequest,
    private val from: LatLng2,
    private val anchor: LatLng2,
    private val bearing: Double?,
    private val announce: Boolean,
    private val waypointCount: Int,
    private val requestId: Int,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.reroute(session, from, anchor, bearing, announce, waypointCount)
    }
}
