package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The turn-by-turn panel's (MediaPlayerScreen's) views. Its chip and alert card are ReportComponents' caption and alert
 * card; the step banners and what is left are written from the panel's use: the step's distance and instruction (as
 * the notification words them), the next step's under the current one when it comes soon after, and the time and
 * distance left with the arrival time.
 */
object NavigationViews {
    @JvmStatic fun stepBanner(step: NavStep?, modifier: Any?, composer: Any?, changed: Int) = composeOn(composer) {
        if (step != null) {
            val strings = LocalStrings.current as ExtendedContext
            Surface(modifierOf(modifier).fillMaxWidth(), shape = MaterialTheme.shapes.large, shadowElevation = 8.dp) {
                Column(Modifier.padding(16.dp, 10.dp)) {
                    Text(strings.formatDistance(step.distanceM), style = MaterialTheme.typography.headlineSmall)
                    Text(strings.formatInstruction(step.maneuver, step.modifier, step.roadName))
                }
            }
        }
    }

    @JvmStatic fun nextStepBanner(step: NavStep, modifier: Any?, composer: Any?, changed: Int) = composeOn(composer) {
        val strings = LocalStrings.current as ExtendedContext
        Surface(modifierOf(modifier), shape = MaterialTheme.shapes.medium, shadowElevation = 4.dp) {
            Text(strings.formatInstruction(step.maneuver, step.modifier, step.roadName), Modifier.padding(16.dp, 10.dp),
                style = MaterialTheme.typography.bodySmall)
        }
    }

    @JvmStatic fun statusChip(text: String, modifier: Any?, busy: Boolean, composer: Any?, changed: Int, mask: Int) =
        ReportComponents.caption(text, modifier as jr2?, busy, composer as sl1, changed, mask)

    @JvmStatic fun alertCard(alert: NavAlert, modifier: Any?, onClick: Action2?, composer: Any?, changed: Int) =
        ReportComponents.alertItem(alert as CameraAlert, modifier as jr2?, onClick as gk1?, composer as sl1, changed)

    @JvmStatic fun summaryPanel(distanceLeft: Double, timeLeft: Double, arrivalTime: Long, modifier: Any?, composer: Any?, changed: Int) =
        composeOn(composer) {
            val strings = LocalStrings.current as ExtendedContext
            Surface(modifierOf(modifier), shape = MaterialTheme.shapes.medium, shadowElevation = 4.dp) {
                Text(listOf(strings.formatDuration(timeLeft), strings.formatDistance(distanceLeft),
                    strings.formatArrival(TimeFormatter.formatDuration(arrivalTime))).joinToString(" \u00b7 "),
                    Modifier.padding(16.dp, 10.dp))
            }
        }
}
