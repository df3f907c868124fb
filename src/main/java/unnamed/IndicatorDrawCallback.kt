package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The transit timeline row's indicator (ContentLambda8), drawn behind its 28 dp column: the line from the row's top to
 * its middle in the first colour and from the middle to its bottom in the second, each where its flag is set, and
 * where the third flag is set a stop's dot at the middle, filled with [fill] and ringed in the third colour.
 */
class IndicatorDrawCallback(
    private val startColor: ColorConstants?, private val startEnabled: Boolean,
    private val endColor: ColorConstants?, private val endEnabled: Boolean,
    private val borderColor: ColorConstants?, private val borderEnabled: Boolean,
    private val fill: Long,
) : Callback3 {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        with(draw) {
            val x = size.width / 2
            val middle = size.height / 2
            val width = 4.dp.toPx()
            if (startEnabled && startColor != null) drawLine(colorOf(startColor), Offset(x, 0f), Offset(x, middle), width)
            if (endEnabled && endColor != null) drawLine(colorOf(endColor), Offset(x, middle), Offset(x, size.height), width)
            if (borderEnabled && borderColor != null) {
                val radius = 6.dp.toPx()
                drawCircle(Color(fill.toULong()), radius, Offset(x, middle))
                drawCircle(colorOf(borderColor), radius, Offset(x, middle), style = Stroke(2.dp.toPx()))
            }
        }
        return Unit
    }

    private fun colorOf(color: ColorConstants): Color = Color(color.value.toULong())
}
