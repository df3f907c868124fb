package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * NavigationController's jobs launched without a session: kind 0 after arrival and kind 5 after a
 * stop (both on the app scope, so they outlive the controller's jobs), kinds 1 to 4 with the alert
 * jobs of start (cancelled with them). Their bodies are the first commit's ScheduledTickJob.kt
 * (flushProbesTick, watchFixes, watchEvents, watchAlertSettings, tickRoute, in kind order):
 * 0, 5 upload the traffic probes the drive left (the uploader drops the unreleased ones once navigation ends).
 * 1 feeds the engine's estimates to the session (NavigationFixHandler kind 0: progress, steps, voice
 *   cues, reroutes), for as long as the session's jobs run.
 * 2 the app language or the installed voice packs change: the guide picks its voice again (NavigationFixHandler kind 1).
 * 3 the voice switch: turned off, what is queued or speaking stops (NavigationFixHandler kind 2).
 * 4 once a second: expired road events go (the alerts follow) and the state is published again.
 */
class SpeechTask(
    private val controller: NavigationController,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> controller.appContext.locationService.gpsFixes.collect(NavigationFixHandler(controller, 0.toByte()) as kotlinx.coroutines.flow.FlowCollector<Any?>)
            2 -> combine(controller.appContext.preferences.settingsFlow(ik1 { (it as NotificationSettings).language }), controller.services.packStore.installedPacksFlow) { language, packs -> language to packs }
                .distinctUntilChanged()
                .collect(NavigationFixHandler(controller, 1.toByte()))
            3 -> controller.appContext.preferences.settingsFlow(ik1 { (it as NotificationSettings).voiceEnabled })
                .collect(NavigationFixHandler(controller, 2.toByte()))
            4 -> while (true) {
                // The delay is the loop's only cancellation point.
                delay(1000L)
                val session = controller.currentRoute ?: continue
                if (session.finished) continue
                val now = controller.clock()
                // Alerts are checked again only when pruning dropped an event and the session is on route.
                if (controller.pruneEvents(now) && session.frame.active && session.alertsEnabled) {
                    controller.updateAlerts(session, session.frame.path.smoothedDistance, now)
                }
                controller.publishState(session)
            }
            else -> controller.services.uploader.flushProbes()
        }
    }
}
