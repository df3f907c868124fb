package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The turn-by-turn screen (UnknownLink, "navigation"). Its first-commit host is lost and its panel (MediaPlayerScreen,
 * with the NavigationViews banners) is out of the build. Drawn here from the navigator's state as that panel reads it:
 * the step's distance and instruction (as the notification words them), one status line in the panel's order as the
 * panel's chip (ReportComponents.caption, its NavigationViews.statusChip), the hazard ahead as the panel's alert card
 * (ReportComponents.alertItem, its NavigationViews.alertCard: icon, distance and a camera's limit or the hazard's name),
 * and at the bottom what is left (time, distance, arrival) with a stop button that ends the navigation as the
 * notification's stop action does and, as the car screen's stop (MapActionClick) leaves its screen, drops the
 * navigation entry (removeTransient).
 */
object NavigationScreens {
    @Composable
    fun Navigation() {
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val navigator = (ComposeFieldBinder.controller as MapController3).navigator
        val nav = navigator.state.collectAsState().value ?: return
        Box(Modifier.fillMaxSize()) {
            Surface(Modifier.align(Alignment.TopCenter).fillMaxWidth(), shadowElevation = 8.dp) {
                Column(Modifier.padding(16.dp, 10.dp)) {
                    val step = nav.step
                    if (!nav.arrived && step != null) {
                        Text(strings.formatDistance(step.distanceM), style = MaterialTheme.typography.headlineSmall)
                        Text(strings.formatInstruction(step.maneuver, step.modifier, step.roadName))
                    }
                    // As the panel's chips: caption's third argument is set while a new route is being fetched.
                    val status = when {
                        nav.gpsLost -> strings.unavailableText() to false
                        nav.offRoute && !nav.arrived -> strings.deviatedText() to false
                        nav.rerouting && nav.rerouteFailed -> strings.updateWarningText() to false
                        nav.rerouting -> strings.updatingRouteText() to true
                        else -> null
                    }
                    status?.let { ReportComponents.caption(it.first, null, it.second, Composer.of(currentComposer), 0, 2) }
                    nav.camera?.let { ReportComponents.alertItem(it, null, null, Composer.of(currentComposer), 0) }
                }
            }
            Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), shadowElevation = 8.dp) {
                Column(Modifier.padding(16.dp, 10.dp)) {
                    if (!nav.arrived) {
                        Text(listOf(strings.formatDuration(nav.remainingS), strings.formatDistance(nav.remainingM),
                            strings.formatArrival(TimeFormatter.formatDuration(nav.etaMillis))).joinToString(" \u00b7 "))
                    }
                    Button(onClick = { navigator.stop(false); backStack.removeTransient() }, Modifier.fillMaxWidth()) { Text(strings.end()) }
                }
            }
        }
    }
}
