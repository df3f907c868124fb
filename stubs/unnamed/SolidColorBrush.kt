/* androidx.compose.ui.graphics.SolidColor under the icon code's names (the library's class is final and its
 * constructor takes a Color): color = the packed colour; brush = the library's brush of it. */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class SolidColorBrush(@JvmField val color: Long) {
    val brush: Brush get() = SolidColor(Color(color.toULong()))

    companion object {
        /** The fill the icon builders take: the library's brush of a solid-colour holder, or the brush itself. */
        @JvmStatic
        fun brushOf(fill: Any?): Brush? = when (fill) {
            is SolidColorBrush -> fill.brush
            is eq4 -> SolidColor(Color(fill.a.toULong()))
            else -> fill as Brush?
        }
    }
}

/** The same fill under ReviewIconLambda's name. */
class ColorPainter(color: Long) : SolidColorBrush(color)

/** The same fill under ScreenContent's name. */
class BackgroundHolder(color: Long) : SolidColorBrush(color)

/** The same fill under the name other icon code (Java and Kotlin) builds it by, from a packed colour or a Color. */
class SolidFill(color: Long) : SolidColorBrush(color) {
    companion object {
        operator fun invoke(color: Color): SolidFill = SolidFill(color.value.toLong())
    }
}
