/* androidx.compose.ui.text / ui.geometry / ui.layout pieces under the invented names of the decompiled
 * foundation text-selection code: MultiParagraph, TextLayoutResult, Rect and Offset as packed longs. */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

typealias ParagraphLayout = MultiParagraph
typealias LayoutResult = TextLayoutResult
typealias ViewMetrics = ViewConfiguration
typealias FloatRect = Rect

fun ViewConfiguration.touchSlop(): Float = touchSlop

/** textLayoutResult.layout.runs: the result's MultiParagraph. */
val TextLayoutResult.layout: TextLayoutResult get() = this
val TextLayoutResult.runs: MultiParagraph get() = multiParagraph
fun TextLayoutResult.lineStart(line: Int): Int = getLineStart(line)
fun TextLayoutResult.paragraphDirection(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

fun MultiParagraph.lineForVerticalPosition(y: Float): Int = getLineForVerticalPosition(y)
fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)
fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)
fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)
fun MultiParagraph.lineEnd(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
fun MultiParagraph.offsetForPosition(position: Long): Int = getOffsetForPosition(Offset(position))

fun Rect.translate(offset: Long): Rect = translate(Offset(offset))
fun Rect.topLeft(): Long = topLeft.packedValue

fun LayoutCoordinates.toLocal(windowPosition: Long): Long = windowToLocal(Offset(windowPosition)).packedValue
fun LayoutCoordinates.toRoot(position: Long): Long = localToRoot(Offset(position)).packedValue

/** The state a text field keeps of its last layout: the result and the coordinates it was placed at. */
class TextLayoutState {
    @JvmField var result: TextLayoutResult? = null
    @JvmField var coordinates: LayoutCoordinates? = null

    fun layoutResult(): TextLayoutResult? = result
    fun layoutCoordinates(): LayoutCoordinates? = coordinates
}

/** Offset.copy: [mask] 1 replaces y with [value], else x. */
object OffsetCopies {
    @JvmStatic
    fun copy(value: Float, mask: Int, offset: Long): Long {
        val o = Offset(offset)
        return (if (mask == 1) o.copy(y = value) else o.copy(x = value)).packedValue
    }
}

object BoundsHelpers {
    /** The node's own bounds in its local space (clipping is the node's size either way). */
    @JvmStatic
    fun boundsOf(coordinates: LayoutCoordinates, clip: Boolean): Rect =
        Rect(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
}
