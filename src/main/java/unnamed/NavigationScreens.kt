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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The turn-by-turn screen (UnknownLink, "navigation"). Its first-commit host is lost and its panel (MediaPlayerScreen,
 * with the NavigationViews banners and the ReportComponents alert card) is out of the build. Drawn here from the
 * navigator's state as that panel reads it: the step's distance and instruction (as the notification words them), one
 * status line in the panel's order, the hazard ahead (its name and, for a camera, its limit), and at the bottom what is
 * left (time, distance, arrival) with a stop button that ends the navigation as the notification's stop action does
 * and, as the car screen's stop (MapActionClick) leaves its screen, drops the navigation entry (removeTransient).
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
                    val status = when {
                        nav.gpsLost -> strings.unavailableText()
                        nav.offRoute && !nav.arrived -> strings.deviatedText()
                        nav.rerouting && nav.rerouteFailed -> strings.updateWarningText()
                        nav.rerouting -> strings.updatingRouteText()
                        else -> null
                    }
                    status?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    nav.camera?.let { alert ->
                        Text(strings.j7(alert.type) + " \u00b7 " + strings.formatDistance(alert.distance))
                        alert.speedLimit?.takeIf { it > 0 }?.let { Text(it.toString(), style = MaterialTheme.typography.titleLarge) }
                    }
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
