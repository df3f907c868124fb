package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * NavigationController.start's job for the new session [state] (kind 11, cancelled with the alert
 * jobs): once a second it publishes the session's state again, so what depends on time since the
 * last fix (the speed shown only within 5 s of a fix, the GPS-lost flag after 12 s, the ETA) moves
 * on when no fix comes. It ends when the session is replaced or finished.
 */
class StateTask(
    private val controller: NavigationController,
    private val state: NavigationRequest,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 11) throw UnsupportedOperationException("StateTask kind $kind: not built")
        while (controller.currentRoute === state && !state.finished) {
            delay(1000L)
            if (controller.currentRoute === state && !state.finished) controller.publishState(state)
        }
    }
}
