package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * NavigationController's jobs launched without a session: kind 0 after arrival and kind 5 after a
 * stop (both on the app scope, so they outlive the controller's jobs), kinds 1 to 4 with the alert
 * jobs of start (cancelled with them).
 * 1 feeds the engine's estimates to the session (NavigationFixHandler kind 0: progress, steps, voice
 *   cues, reroutes), for as long as the session's jobs run.
 * The others are not written: their bodies are unknown.
 */
class SpeechTask(
    private val controller: NavigationController,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> controller.appContext.locationService.gpsFixes.collect(NavigationFixHandler(controller, 0.toByte()) as kotlinx.coroutines.flow.FlowCollector<Any?>)
            else -> throw UnsupportedOperationException("SpeechTask kind $kind: its navigation job is unknown")
        }
    }
}
