package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Grab-bag the app calls DialogColors. Its modifier members stand for
 * androidx.compose.foundation.layout.SizeKt (fillMaxWidth, width, height, size, heightIn, sizeIn).
 */
object DialogColors {
    // The dismiss dialog's surface modifier (CompatUtils.renderDismissDialog, which nothing calls): which one is unknown, so none.
    @JvmField val surfaceModifier: Modifier = Modifier

    @JvmField val FILL_SIZE: Modifier2 = SizeModifiers.FILL

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier2 = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier2 = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier2 = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic fun withAlpha(modifier: Modifier, fraction: Float): Modifier2 = SizeModifiers.fillMaxWidth(modifier, fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier2 = SizeModifiers.height(modifier, height)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier2 = SizeModifiers.width(modifier, width)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier2 = SizeModifiers.size(modifier, size)

    @JvmStatic fun sized(modifier: Modifier, size: Float): Modifier2 = SizeModifiers.size(modifier, size)

    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier2 = SizeModifiers.size(modifier, size)

    /** heightIn$default: bit 0 leaves min, bit 1 leaves max unspecified. */
    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier2 =
        SizeModifiers.wrap(modifier) {
            heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
        }

    /** sizeIn$default with minWidth, minHeight, maxWidth, maxHeight. */
    @JvmStatic fun constrainSize(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier2 =
        SizeModifiers.sizeIn(modifier, minWidth, minHeight, maxWidth, maxHeight, mask)

    /** material3 Text(String, ...) with the shrunk argument list of g45.b, which it hands on to. */
    @JvmStatic fun text(
        value: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = g45.b(value, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
