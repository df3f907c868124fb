package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stands for androidx.compose.foundation.layout.Arrangement (shrunk holder): a = Start, c = Top,
 * d = Center, e = SpaceEvenly. Each holds the library's arrangement, so it passes to the library as itself.
 */
object mj {
    @JvmField val a: hj = HorizontalRef(Arrangement.Start)
    @JvmField val c: ij = VerticalRef(Arrangement.Top)
    @JvmField val d: BothRef = BothRef(Arrangement.Center)
    @JvmField val e: BothRef = BothRef(Arrangement.SpaceEvenly)

    class HorizontalRef(@JvmField val arrangement: Arrangement.Horizontal) : hj, HorizontalArrangement, Arrangement.Horizontal by arrangement

    class VerticalRef(@JvmField val arrangement: Arrangement.Vertical) : ij, VerticalArrangement, Arrangement.Vertical by arrangement

    class BothRef(@JvmField val arrangement: Arrangement.HorizontalOrVertical) : hj, ij, HorizontalArrangement, VerticalArrangement {
        override val spacing: Dp get() = arrangement.spacing

        override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            with(arrangement) { arrange(totalSize, sizes, layoutDirection, outPositions) }

        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            with(arrangement) { arrange(totalSize, sizes, outPositions) }
    }
}
