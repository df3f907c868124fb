package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.GpsNotFixed
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import tm.takmyn.core.model.TrafficScore
import tm.takmyn.core.model.Weather
import kotlin.math.roundToInt

/**
 * The map screen's overlay widgets (MapScreenContent): the round map buttons, the location-quality badge, the
 * weather and traffic chips, the notice card and the zoom buttons.
 */
object MapWidgets {
    /** A round map button; a tint of 0 keeps the content colour. */
    @Composable
    fun mapButton(icon: ow1, label: String?, modifier: Modifier, tint: Long, onClick: () -> Unit) {
        SmallFloatingActionButton(onClick = onClick, containerColor = MaterialTheme.colorScheme.surface) {
            Icon(icon.vector, label, modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
        }
    }

    /** mapIconButton(icon, label, modifier, tint, enabled, onClick) with its $default mask (modifier, enabled left out). */
    @JvmStatic
    fun mapIconButton(icon: ow1, label: String?, modifier: Any?, tint: Long, enabled: Any?, onClick: gk1, composer: Any?, changed: Int, defaults: Int) =
        composeOn(composer) { mapButton(icon, label, modifierOf(modifier), tint) { onClick.a() } }

    /** The estimate is poor: its accuracy radius is over 50 m or its last platform fix is over 10 s old. */
    @JvmStatic
    fun isDegraded(fix: GpsFix): Boolean = fix.accuracy > 50.0 || fix.ageMs > 10_000L

    /** The badge beside the location button while the location is uncertain: the accuracy radius in metres. */
    @JvmStatic
    fun locationFixBadge(fix: GpsFix, composer: Any?, changed: Int) = composeOn(composer) {
        AssistChip(onClick = {}, label = { Text("±" + fix.accuracy.roundToInt() + " m") },
            leadingIcon = { Icon(Icons.Filled.GpsNotFixed, null, tint = MaterialTheme.colorScheme.error) })
    }

    /** The weather chip: its label is the first commit's chip content (ComposeBlockLambda kind 7), the sun for "clear", else a cloud. */
    @JvmStatic
    fun weatherChip(weather: Weather, onClick: gk1, composer: Any?, changed: Int) = composeOn(composer) {
        val icon = if (weather.icon.startsWith("clear")) UiHelpers.sunnyIcon() else iu0.r().vector
        AssistChip(onClick = { onClick.a() }, label = {
            ComposeBlockLambda(icon, weather, weather.tempC.roundToInt(), 7.toByte()).invoke(Composer.of(currentComposer), 0)
        })
    }

    /** The traffic score chip; selected while the traffic layer is on. */
    @JvmStatic
    fun trafficChip(score: TrafficScore, active: Boolean, modifier: Any?, onClick: gk1, composer: Any?, changed: Int) = composeOn(composer) {
        FilterChip(selected = active, onClick = { onClick.a() }, modifier = modifierOf(modifier),
            label = { Text(score.score.toString() + (score.text?.let { " · $it" } ?: "")) })
    }

    /** A layer chip of the layers sheet's transit row (LayersCardContent): selected while the layer is on; a tap passes the new state. */
    @JvmStatic
    fun layerChip(label: String, selected: Boolean, onToggle: (Any?) -> Any?, composer: Any?, changed: Int) = composeOn(composer) {
        FilterChip(selected = selected, onClick = { onToggle(!selected) }, label = { Text(label) })
    }

    /** The notice card: title, text, and its link (onContextAction); a tap on the card is onAction. */
    @JvmStatic
    fun noticeCard(notice: MapNotice, onAction: gk1, onContextAction: gk1, composer: Any?, changed: Int) = composeOn(composer) {
        Card(onClick = { onAction.a() }) {
            Column(Modifier.padding(12.dp)) {
                notice.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                Text(notice.text, style = MaterialTheme.typography.bodyMedium)
                if (notice.url != null) {
                    TextButton(onClick = { onContextAction.a() }) { Text(notice.url) }
                }
            }
        }
    }

    /** The zoom buttons of the map controls (ScreenContent kind 3): in above out. */
    @JvmStatic
    fun zoomControls(onZoomIn: () -> Any?, onZoomOut: () -> Any?, composer: Any?, changed: Int) = composeOn(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            mapButton(ow1(Icons.Filled.Add), null, Modifier, 0L) { onZoomIn() }
            mapButton(ow1(Icons.Filled.Remove), null, Modifier, 0L) { onZoomOut() }
        }
    }
}
