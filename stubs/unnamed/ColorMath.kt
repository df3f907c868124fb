package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Grab-bag of helpers the app calls ColorMath. Its padding members stand for
 * androidx.compose.foundation.layout.PaddingKt (padding, PaddingValues): dp floats, and in the masked
 * forms (padding$default) a set bit leaves that side at 0.dp.
 */
object ColorMath {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier2 = SizeModifiers.wrap(modifier) { padding(all.dp) }

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        SizeModifiers.wrap(modifier) { padding(horizontal.dp, vertical.dp) }

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        SizeModifiers.wrap(modifier) { padding(start.dp, top.dp, end.dp, bottom.dp) }

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(
            modifier,
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        padding(modifier, horizontal, vertical)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 =
        padding(modifier, horizontal, vertical)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier2 = padding(modifier, all)

    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        padding(modifier, start, top, end, bottom)

    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        padding(modifier, start, top, end, bottom)

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingOffset(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingParts(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingSidesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        padding(modifier, start, top, end, bottom, mask)

    /** Modifier.padding(PaddingValues). */
    @JvmStatic fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier2 =
        SizeModifiers.wrap(modifier) { padding(values) }

    @JvmStatic fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

    /** PaddingValues(horizontal, vertical) with its $default mask. */
    @JvmStatic fun paddingValues(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, 0.dp)

    @JvmStatic fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
