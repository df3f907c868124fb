package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Navigation session jobs that NavigationController launches, picked by kind:
 * 20 after a reroute brought a different route id: the road events along the new route are fetched
 *    (refreshRoadEvents drops the result if the session moved on meanwhile).
 * 21 with the alert jobs of start: the road events along the started route are fetched, so its alerts
 *    have events to announce (the same fetch as 20; nothing else loads them for the route).
 */
class SessionTask(
    private val controller: NavigationController,
    private val session: NavigationRequest?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?, controller: NavigationController) :
        this(controller, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> controller.refreshRoadEvents(session!!)
            else -> controller.currentRoute?.let { controller.refreshRoadEvents(it) }
        }
    }
}
