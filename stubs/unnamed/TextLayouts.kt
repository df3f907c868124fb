/* androidx.compose.ui.text / ui.geometry / ui.layout pieces under the invented names of the decompiled
 * foundation text-selection code: MultiParagraph, TextLayoutResult, Rect, TextRange and Offset as packed longs. */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextInclusionStrategy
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
fun TextLayoutResult.bidiRunDirection(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
fun TextLayoutResult.paragraphDirection(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

fun MultiParagraph.lineForVerticalPosition(y: Float): Int = getLineForVerticalPosition(y)
fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)
fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)
fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)
fun MultiParagraph.lineEnd(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
fun MultiParagraph.offsetForPosition(position: Long): Int = getOffsetForPosition(Offset(position))
fun MultiParagraph.rangeForRect(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long =
    getRangeForRect(rect, TextGranularities.of(granularity), strategy).let { TextRangeFactory.of(it.start, it.end) }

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

object TextInclusionStrategies {
    @JvmField val containsCenter: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}

/** TextGranularity from its int value (0 character, 1 word). */
object TextGranularities {
    @JvmStatic
    fun of(value: Int): androidx.compose.ui.text.TextGranularity =
        if (value == 1) androidx.compose.ui.text.TextGranularity.Word else androidx.compose.ui.text.TextGranularity.Character
}

/** TextRange packed as start in the high and end in the low 32 bits. */
object TextRanges {
    @JvmField val empty: Long = 0L

    @JvmStatic fun getStart(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun getEnd(range: Long): Int = range.toInt()
    @JvmStatic fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
    @JvmStatic fun isEmpty(range: Long): Boolean = isCollapsed(range)
}

object TextRangeFactory {
    @JvmStatic fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

object BoundsHelpers {
    /** The node's own bounds in its local space (clipping is the node's size either way). */
    @JvmStatic
    fun boundsOf(coordinates: LayoutCoordinates, clip: Boolean): Rect =
        Rect(0f, 0f, coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
}
