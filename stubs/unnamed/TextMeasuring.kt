/* ui-text's TextMeasurer, TextLayoutResult and MultiParagraph as ScreenContent kind 14 (the story caption cut to end
 * with "…  more") reads them: the calls whose Kotlin names Java can't reach (value-class arguments and results). */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints

object TextMeasuring {
    /** The scope's maximum width in px. */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) in its $default form: mask bits 1/4 give 0, 2/8 Infinity. */
    @JvmStatic fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Any = Constraints(
        if ((mask and 1) != 0) 0 else minWidth,
        if ((mask and 2) != 0) Constraints.Infinity else maxWidth,
        if ((mask and 4) != 0) 0 else minHeight,
        if ((mask and 8) != 0) Constraints.Infinity else maxHeight,
    )

    /** TextMeasurer.measure(text, style, constraints) with the other arguments defaulted; 0L stands for default constraints. */
    @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: Any?, constraints: Any?, mask: Int): TextLayoutResult =
        measurer.measure(text, y45.of(style), constraints = constraints as? Constraints ?: Constraints())

    /** The layout's IntSize packed as Compose packs it: width in the high 32 bits, height in the low. */
    @JvmStatic fun size(result: TextLayoutResult): Long =
        (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

    /** MultiParagraph.getOffsetForPosition for an Offset packed as x's float bits high, y's low. */
    @JvmStatic fun offsetForPosition(paragraph: MultiParagraph, position: Long): Int =
        paragraph.getOffsetForPosition(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))

    /** TextAlign from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    @JvmStatic @JvmName("textAlign") fun textAlign(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        6 -> TextAlign.End
        else -> TextAlign.Start
    }
}
