package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Navigation session jobs that NavigationController launches, picked by kind:
 * 20 after a reroute brought a different route id: the road events along the new route are fetched
 *    (refreshRoadEvents drops the result if the session moved on meanwhile).
 * Kind 21 (launched with the session's alert jobs in start) is not written: what it runs is unknown.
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
            else -> throw UnsupportedOperationException("SessionTask kind $kind: the start job it runs is unknown")
        }
    }
}
