/* foundation's AspectRatioKt under an invented holder name: square = aspectRatio(1f) (the photo grid tiles). */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object LayoutModifiers {
    @JvmStatic fun square(modifier: Modifier): Modifier2 = SizeModifiers.wrap(modifier) { aspectRatio(1f) }
}
