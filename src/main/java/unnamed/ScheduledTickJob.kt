/*
 * Long-running suspend tasks of the navigation controller: flushing probes, following the live
 * feed, reacting to changes in feeds and alert settings, and a route tick every second.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun NavigationController.flushProbesTick() {
        services.probes.flushProbes()
    }

    /**
     * Follows the updates of the app's live feed; never returns normally.
     */
internal suspend fun NavigationController.watchFixes() {
        appContext.realtime.feed.updates.collect { onFeedUpdate(it) }
    }

    /**
     * Reacts to changes of the enabled feeds together with the feed channels of the shared services.
     */
internal suspend fun NavigationController.watchEvents() {
        val enabledFeeds = appContext.preferences.select { it.enabledFeeds }
        val channels = services.feeds.channels
        val currentChannels = ComposeUtils.observe { channels.value }
        // distinctUntilChanged drops a pair equal to the previous one, so onFeedsChanged runs only
        // when either value really changes.
        combine(enabledFeeds, currentChannels) { enabled, current -> enabled to current }
            .distinctUntilChanged()
            .collect { onFeedsChanged(it.first, it.second) }
    }

internal suspend fun NavigationController.watchAlertSettings() {
        appContext.preferences.select { it.alertSettings }
            .distinctUntilChanged()
            .collect { onAlertSettingsChanged(it) }
    }

internal suspend fun NavigationController.tickRoute() {
        while (true) {
            delay(1000L)
            // With no route or an ended route the loop just waits for the next tick.
            val nav = currentRoute ?: continue
            if (nav.ended) continue
            val now = clock.now()
            // Alerts are checked only when pruneEvents returns true and the session is live with
            // alerts enabled; state is published on every tick that has an active route.
            if (pruneEvents(now) && nav.session.isLive && nav.alertsEnabled) {
                checkAlerts(nav, nav.session.schedule.tripId, now)
            }
            publishState(nav)
        }
    }
