@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stands for androidx.compose.foundation.layout.SizeKt (width, height, size, fillMax*, *In) under the
 * names the app calls; sizes come in as plain dp floats, the masked forms are SizeKt's $default ones.
 */
object SizeModifiers {
    @JvmField val FILL: Modifier2 = Modifier2.of(Modifier.fillMaxSize())
    @JvmField val FILL_MAX_SIZE: FillModifier = FillModifier(Modifier.fillMaxSize())
    @JvmField val FULL_SIZE: Modifier2 = FILL
    @JvmField val fillMax: Modifier2 = FILL
    @JvmField val FILL_MAX_HEIGHT: Modifier2 = Modifier2.of(Modifier.fillMaxHeight())
    // fillMaxHeight() (foundation's FillWholeMaxHeight) as the transit timeline row's indicator chains it.
    @JvmField val DEFAULT: Modifier2 = FILL_MAX_HEIGHT

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier2 = wrap(modifier) { width(width.dp) }

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier2 = wrap(modifier) { height(height.dp) }

    // Spacers between stacked rows: a fixed height.
    @JvmStatic fun padding(modifier: Modifier, height: Float): Modifier2 = height(modifier, height)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier2 = wrap(modifier) { size(size.dp) }

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier2 =
        wrap(modifier) { size(width.dp, height.dp) }

    @JvmStatic fun sized(modifier: Modifier, size: Float): Modifier2 = size(modifier, size)

    @JvmStatic fun square(modifier: Modifier, size: Float): Modifier2 = size(modifier, size)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier2 = wrap(modifier) { fillMaxWidth(fraction) }

    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier2 = fillMaxWidth(modifier, fraction)

    @JvmStatic fun fraction(modifier: Modifier, fraction: Float): Modifier2 = fillMaxWidth(modifier, fraction)

    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): Modifier2 = fillMaxWidth(modifier, fraction)

    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier2 = wrap(modifier) { widthIn(min.dp, max.dp) }

    /** RowScope/ColumnScope.weight with fill = true. */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier2 =
        wrap(modifier) { then(LayoutWeightElement(weight, true)) }

    /** sizeIn$default: bits 0-3 of mask leave minWidth, minHeight, maxWidth, maxHeight unspecified. */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier2 =
        wrap(modifier) {
            sizeIn(
                if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
                if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
                if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
                if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp,
            )
        }

    /** Applies a library modifier function to the real chain behind an app modifier. */
    inline fun wrap(modifier: Modifier, block: Modifier.() -> Modifier): Modifier2 =
        Modifier2.of(Modifier2.unwrap(modifier).block())
}
