package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stands for androidx.compose.foundation.layout.PaddingKt (shrunk name and members; dp as floats), with icon getters merged in. */
object ut3 {
    @JvmStatic fun F(modifier: Modifier, values: PaddingValues): Modifier2 = ColorMath.paddingValues(modifier, values)

    @JvmStatic fun G(modifier: Modifier, all: Float): Modifier2 = ColorMath.padding(modifier, all)

    @JvmStatic fun H(modifier: Modifier, horizontal: Float, vertical: Float): Modifier2 = ColorMath.padding(modifier, horizontal, vertical)

    @JvmStatic fun I(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        ColorMath.paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic fun J(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        ColorMath.padding(modifier, start, top, end, bottom)

    @JvmStatic fun K(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier2 =
        ColorMath.padding(modifier, start, top, end, bottom, mask)

    /** PaddingValues(all), the library's PaddingValuesImpl (nc3). */
    @JvmStatic fun f(all: Float): nc3 = nc3(all, all, all, all)

    /** PaddingValues(horizontal, vertical)$default, the defaulted vertical dropped by the shrinker. */
    @JvmStatic fun e(horizontal: Float, mask: Int): PaddingValues = ColorMath.paddingValues(horizontal, mask)

    /** material-icons' Filled.Check: the chosen colour swatch's mark (ComposableSlot mode 4). */
    @JvmStatic fun u(): ow1 = ow1(Icons.Filled.Check)

    /** The button content DetailsScreenContent kind 5 shows (a composable R8 cached here); what it shows is in no file. */
    @JvmField val e: ra0 = ra0(0, false, { _: Any?, _: Any? -> throw UnsupportedOperationException("ut3.e: the content is unknown") })
}
