/* androidx.compose.foundation.BorderStroke under its shrunk name (the library's class is final and takes a Dp):
 * stroke is the library's border of [width] dp with the given brush (a solid-colour holder or a Brush). */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

class lr(width: Float, brush: Any?) {
    @JvmField val stroke: BorderStroke = BorderStroke(width.dp, SolidColorBrush.brushOf(brush)!!)
}
