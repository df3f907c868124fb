package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned (shrunk name; the expanded
 * Arrangement.spacedBy): space in dp, rtlMirror, alignment of the leftover space. Arranges through the
 * library's spacedBy with that alignment, as a row's or a column's arrangement.
 */
open class kj(
    @JvmField val space: Float,
    @JvmField val rtlMirror: Boolean,
    @JvmField val alignment: (Int, LayoutDirection) -> Int,
) : hj, ij, HorizontalArrangement, VerticalArrangement {
    private val horizontal: Arrangement.Horizontal = Alignment.Horizontal { _, rest, direction -> alignment(rest, direction) }
        .let { if (rtlMirror) Arrangement.spacedBy(space.dp, it) else Arrangement.Absolute.spacedBy(space.dp, it) }
    private val vertical: Arrangement.Vertical =
        Arrangement.spacedBy(space.dp, Alignment.Vertical { _, rest -> alignment(rest, LayoutDirection.Ltr) })

    override val spacing: Dp get() = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }

    // Built anew on each recomposition: equal values keep the remembered measure policy.
    override fun equals(other: Any?): Boolean =
        other is kj && other.space == space && other.rtlMirror == rtlMirror && other.alignment == alignment

    override fun hashCode(): Int = (space.hashCode() * 31 + rtlMirror.hashCode()) * 31 + alignment.hashCode()
}
