package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * NavigationController.start's job for the new session [state] (kind 11, cancelled with the alert
 * jobs). Not written: its body is unknown (refreshRoadEvents' own guard, current session and not
 * finished, suggests a periodic road-event refresh, but no interval is given anywhere).
 */
class StateTask(
    private val controller: NavigationController,
    private val state: NavigationRequest,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("StateTask kind $kind: its session job is unknown")
    }
}
