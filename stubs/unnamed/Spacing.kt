package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

/**
 * Arrangement.spacedBy (SpacedAligned, see kj) under another name, with the Arrangement holder's
 * statics the same callers read (COLUMN_TOP = Top, ROW_START = Start, ROW_SPREAD = SpaceBetween) and
 * the padding they reach through it.
 */
class Spacing(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int) : kj(space, rtlMirror, alignment) {
    companion object {
        @JvmField val COLUMN_TOP: ij = mj.c
        @JvmField val ROW_START: hj = mj.a
        @JvmField val ROW_SPREAD: mj.BothRef = mj.BothRef(androidx.compose.foundation.layout.Arrangement.SpaceBetween)

        /** Arrangement.spacedBy(space.dp). */
        @JvmStatic fun spacedBy(space: Float): Spacing = Spacing(space, true, l8(19))

        /** Modifier.padding(start, top, end, bottom) with the default mask of the unset sides. */
        @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
            ColorMath.padding(modifier, start, top, end, bottom, mask)
    }
}
