package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stands for androidx.compose.ui.Alignment (shrunk name): holds the library's two-axis alignment, so it
 * passes to the library as itself. a = align on packed sizes, giving a packed offset.
 */
class mq(@JvmField val alignment: Alignment) : BoxAlignment, Alignment2, Alignment by alignment {
    /** BiasAlignment, horizontal bias first (AlignmentBias in AppStrings). */
    constructor(horizontalBias: Float, verticalBias: Float) : this(BiasAlignment(horizontalBias, verticalBias))

    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        alignment.align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }

    override fun equals(other: Any?): Boolean = other is mq && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()
}
