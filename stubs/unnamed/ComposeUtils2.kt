/* Grab-bag of library calls under an invented name; here wrap views a library flow as FlowSource. */
package unnamed

import androidx.compose.material.icons.filled.Phone
import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.Flow

object ComposeUtils2 {
    @JvmStatic fun wrap(flow: Flow<*>): FlowSource = FlowSource.of(flow)

    /** androidx.core's bundleOf(pairs); the shrunk pairs hand on as kotlin.Pair. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun toBundle(pairs: Array<pd3>): Bundle = bundleOf(*pairs.map { it.toPair() as kotlin.Pair<String, Any?> }.toTypedArray())

    /** ui-graphics' RectangleShape. */
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** A lazy list's "loading" item (a composable singleton, no captures): the app's loading indicator. */
    @JvmField val loadingContent: Arrangement2 = Arrangement2("loadingContent".hashCode(), false,
        { _: Any?, composer: Any?, _: Any? -> CommonComponents.loadingIndicator(null, composer, 0) })

    /** The leading icon of a place's phone-number menu item (ComposableScreenLambda kind 10; the click dials it). */
    @JvmField val itemDefaults: Arrangement2 = Arrangement2("itemDefaults".hashCode(), false,
        { composer: Any?, _: Any? -> ContainerDrawer.icon(androidx.compose.material.icons.Icons.Filled.Phone, null, null, 0L, composer, 0, 12) })
}
