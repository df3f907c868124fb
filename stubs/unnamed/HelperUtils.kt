package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.Lane

/** The maneuver row's lane row (ScreenContent kind 10): the lanes, a modifier, the tint and the arrows' size. */
object HelperUtils {
    /**
     * The lanes' arrows as the car's lane picture draws them (RouteIconFactory.getLaneIcon over AppStrings.toLaneGuidance):
     * at most eight lanes, each with up to two of its directions layered (none: straight), the second a little fainter;
     * the lanes to take (the active ones, or every valid one when none is active) in full, the others faded.
     */
    @JvmStatic
    fun laneRow(lanes: List<*>, modifier: Modifier2?, tint: Long, size: Float, composer: Composer, changed: Int, defaults: Int) =
        composeOn(composer) {
            val shown = lanes.take(8).map { it as Lane }
            val anyActive = shown.any { it.active }
            Row(modifierOf(modifier), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                for (lane in shown) {
                    val alpha = if (if (anyActive) lane.active else lane.valid) 1f else 90f / 255f
                    Box {
                        lane.directions.ifEmpty { listOf("straight") }.take(2).forEachIndexed { layer, direction ->
                            Icon(RouteUiUtils.getManeuverIcon(direction as String), null, Modifier.size(size.dp),
                                Color(tint.toULong()).copy(alpha = if (layer == 0) alpha else alpha * 0.8f))
                        }
                    }
                }
            }
        }
}
