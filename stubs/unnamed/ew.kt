@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/* androidx.compose.material3.ButtonDefaults under its shrunk name: a / b the content paddings of Button and
 * TextButton (as nc3), a(scheme) / b(scheme) their default colours for the scheme (as dw), read from the library. */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.LayoutDirection

object ew {
    @JvmField val a: nc3 = paddingOf(ButtonDefaults.ContentPadding)
    @JvmField val b: nc3 = paddingOf(ButtonDefaults.TextButtonContentPadding)

    @JvmStatic fun a(scheme: z70): dw = colorsOf(with(ButtonDefaults) { scheme.scheme.defaultButtonColors })

    @JvmStatic fun b(scheme: z70): dw = colorsOf(with(ButtonDefaults) { scheme.scheme.defaultTextButtonColors })

    private fun paddingOf(values: PaddingValues): nc3 = nc3(
        values.calculateLeftPadding(LayoutDirection.Ltr).value, values.calculateTopPadding().value,
        values.calculateRightPadding(LayoutDirection.Ltr).value, values.calculateBottomPadding().value,
    )

    private fun colorsOf(colors: ButtonColors): dw = dw(
        colors.containerColor.value.toLong(), colors.contentColor.value.toLong(),
        colors.disabledContainerColor.value.toLong(), colors.disabledContentColor.value.toLong(),
    )
}
