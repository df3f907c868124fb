package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/*
 * Library pieces under the names the first-commit search results screen (ComposeScreens) gives them: its header's
 * surface and shape, its filter row's padding, its box's measure policy and alignment, the view-model owner and its
 * extras, the list's state; each hands on to the library.
 */

/** PaddingValues under the name the filter row (ComposeScreens.ContentBlock) gives its content padding (ColorMath's). */
class BoxShadow(values: PaddingValues) : PaddingValues by values

/** A RoundedCornerShape (foundation) under the type name the results header (ComposeScreens.TitledSection) gives it. */
class RoundedCorners(shape: Shape) : Shape by shape

/** foundation's RoundedCornerShape(size), as the results header makes its surface's shape. */
object CornerShape {
    @JvmStatic fun rounded(size: Float): RoundedCorners = RoundedCorners(RoundedCornerShape(size.dp))
}

/** material3's clickable Surface under the results header's name: SurfaceContainer.clickable's. */
object Surface {
    @JvmStatic fun show(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = SurfaceContainer.clickable(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, composer, changed, mask)
}

/** androidx.compose.ui.Alignment under the name the results screen's box child gives it (mq, the app's holder, is one). */
interface Alignment2 : Alignment

/** androidx.compose.ui.layout.MeasurePolicy under the name the results screen's box gives it (no2, the app's, is one). */
interface MeasurePolicy2 : MeasurePolicy

/** foundation-layout's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), as the results screen's box takes it. */
object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy2 = cs.c(alignment, propagateMinConstraints)
}

/** androidx.compose.runtime.State under the name the results screen reads its flags by (ChannelHolder is one). */
interface ObservedState : ds4

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current, as the results screen reads it: a StateHolder2 view of the owner. */
object ViewStore {
    @JvmStatic fun current(composer: Any?): StateHolder2? =
        StoreOwnerLocal.current(composer)?.let { it as? StateHolder2 ?: OwnerView(it) }
}

/** The owner read as a StateHolder2: its own store. */
private class OwnerView(@JvmField val owner: ViewModelStoreOwner) : StateHolder2, ViewModelStoreOwner by owner

/** The default creation extras viewModel() passes for the owner (CreationExtrasHelper's), under the results screen's name. */
object ComposablePairs {
    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
        CreationExtrasHelper.defaultExtras((owner as? OwnerView)?.owner ?: owner)
}

/** The strings the composition's converter local holds (ConverterRegistry.current), under the results screen's name. */
object ContextProvider {
    @JvmStatic fun current(composer: Any?): ExtendedContext = ConverterRegistry.current(composer)
}

/** foundation's rememberLazyListState(), as the results screen keeps its list's state (cb2, the app's view of it). */
object ConverterRegistries {
    @JvmStatic fun resolveFrom(composer: Any?): cb2 = composeFor(composer) {
        val state = rememberLazyListState()
        remember(state) { cb2(state) }
    }
}
