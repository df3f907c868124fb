package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Stands for Compose foundation's PaddingValues(horizontal, vertical) factory (invented name; dp as floats). */
object Dimensions {
    @JvmStatic fun of(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
}
