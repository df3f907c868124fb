@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stands for androidx.compose.foundation.layout.BoxKt (shrunk name): a = Box(modifier) without content,
 * c = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), as the app's expanded Box bodies read it.
 */
object cs {
    @JvmStatic @Composable fun a(modifier: Modifier) = Box(modifier)

    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean): no2 =
        no2.of(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
}
