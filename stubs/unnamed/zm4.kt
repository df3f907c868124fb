@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Stands for androidx.compose.foundation.layout.SizeKt (shrunk name and members; dp as floats). */
object zm4 {
    /** FillWholeMaxSize, the fillMaxSize() element (the element class itself is private to foundation). */
    @JvmField val c: Modifier2 = Modifier2.of(Modifier.fillMaxSize())

    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier2 = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier2 = SizeModifiers.height(modifier, height)

    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier2 = SizeModifiers.size(modifier, size)

    @JvmStatic fun o(modifier: Modifier, width: Float): Modifier2 = SizeModifiers.width(modifier, width)

    @JvmStatic fun l(modifier: Modifier, width: Float, height: Float): Modifier2 = SizeModifiers.size(modifier, width, height)

    /** heightIn$default(min, max, mask). */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier2 =
        SizeModifiers.wrap(modifier) { heightIn(spec(min, mask, 1), spec(max, mask, 2)) }

    /** widthIn$default(min, max, mask). */
    @JvmStatic fun q(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier2 =
        SizeModifiers.wrap(modifier) { widthIn(spec(min, mask, 1), spec(max, mask, 2)) }

    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier2 =
        SizeModifiers.wrap(modifier) { defaultMinSize(minWidth.dp, minHeight.dp) }

    /** sizeIn$default(minWidth, minHeight, maxWidth, maxHeight), maxHeight dropped by the shrinker. */
    @JvmStatic fun n(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier2 =
        SizeModifiers.sizeIn(modifier, minWidth, minHeight, maxWidth, 0f, mask or 8)

    private fun spec(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp
}
