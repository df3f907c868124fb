package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.TrafficSpan

/*
 * The route cards' small composables that RouteUiUtils hands on to (called from the decompiled code with
 * composer and changed bits): a label chip and the traffic bar under a route's timing line.
 */
object RouteUiParts {

    /** A small rounded chip with [label]; a [color] of 0 (what the callers pass) takes the theme's. */
    @JvmStatic fun labelChip(label: String, modifier: Any?, color: Long, composer: Any?, changed: Int) =
        composeOn(composer) { LabelChip(label, modifierOf(modifier), color) }

    @Composable
    private fun LabelChip(label: String, modifier: Modifier, color: Long) {
        val background = if (color == 0L) MaterialTheme.colorScheme.secondaryContainer else Color(color.toULong())
        Surface(modifier, shape = RoundedCornerShape(6.dp), color = background) {
            Text(label, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
    }

    /**
     * The route's traffic as one thin bar: each span covers its share of the geometry's points in its level's
     * color (RouteModelBuilder.trafficColor, as on the map), the rest in the plain route color.
     */
    @JvmStatic fun trafficBar(route: Route, modifier: Any?, composer: Any?, changed: Int) =
        composeOn(composer) { TrafficBar(route, modifierOf(modifier)) }

    @Composable
    private fun TrafficBar(route: Route, modifier: Modifier) {
        val points = remember(route.geometry) { LocaleStrings.decodePolyline(route.geometry).size }
        Canvas(modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp))) {
            val last = (points - 1).coerceAtLeast(1)
            drawRect(Color(-14776091))
            for (span in route.traffic as List<TrafficSpan>) {
                val from = span.from.coerceIn(0, last)
                val to = span.to.coerceIn(0, last)
                if (to > from) {
                    drawRect(Color(RouteModelBuilder.trafficColor(span.level)), Offset(size.width * from / last, 0f),
                        Size(size.width * (to - from) / last, size.height))
                }
            }
        }
    }
}
