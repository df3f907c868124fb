package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * NavigationController's jobs launched without a session: kind 0 after arrival and kind 5 after a
 * stop (both on the app scope, so they outlive the controller's jobs), kinds 1 to 4 with the alert
 * jobs of start (cancelled with them). None is written: their bodies are unknown (one of 1 to 4
 * presumably collects the engine's fixes into NavigationFixHandler(controller, 0), which nothing
 * else builds).
 */
class SpeechTask(
    private val controller: NavigationController,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("SpeechTask kind $kind: its navigation job is unknown")
    }
}
