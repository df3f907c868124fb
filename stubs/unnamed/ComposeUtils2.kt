/* Grab-bag of library calls under an invented name; here wrap views a library flow as FlowSource. */
package unnamed

import androidx.compose.material.icons.filled.Phone
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import kotlinx.coroutines.flow.Flow

object ComposeUtils2 {
    @JvmStatic fun wrap(flow: Flow<*>): FlowSource = FlowSource.of(flow)

    /** androidx.core's bundleOf(pairs); the shrunk pairs hand on as kotlin.Pair. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun toBundle(pairs: Array<pd3>): Bundle = bundleOf(*pairs.map { it.toPair() as kotlin.Pair<String, Any?> }.toTypedArray())

    /**
     * The app's full-screen panel over the map (the building's floor picker, BuildingDetailsUi.FloorPickerSheet):
     * a material3 Scaffold with [topBar], [bottomBar], then [header] and [content] in a column; system back runs
     * [onBack]. The Long colors, the two null slots and the changed bits keep their defaults.
     */
    @JvmStatic fun BottomSheetScaffold(
        onBack: kotlin.Function0<*>, bottomBar: Any?, modifier: Any?, topBar: Any?, header: Any?, content: Any?, floatingButton: Any?,
        containerColor: Long, contentColor: Long, scrimColor: Long, elevation: Long, insets: Any?, composer: Any?, changed: Int,
        mask: Int,
    ) = composeOn(composer) {
        androidx.activity.compose.BackHandler { onBack.invoke() }
        androidx.compose.material3.Surface(modifierOf(modifier).then(androidx.compose.ui.Modifier.fillMaxSize())) {
            androidx.compose.material3.Scaffold(
                topBar = { topBar?.let { runPart(it) } },
                bottomBar = { bottomBar?.let { runPart(it) } },
            ) { padding ->
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(padding)) {
                    header?.let { runPart(it) }
                    content?.let { runPart(it) }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun runPart(part: Any) {
        (part as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 1)
    }

    /** ui-graphics' RectangleShape. */
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** A lazy list's "loading" item (a composable singleton, no captures): the app's loading indicator. */
    @JvmField val loadingContent: Arrangement2 = Arrangement2("loadingContent".hashCode(), false,
        { _: Any?, composer: Any?, _: Any? -> CommonComponents.loadingIndicator(null, composer, 0) })

    /** The leading icon of a place's phone-number menu item (ComposableScreenLambda kind 10; the click dials it). */
    @JvmField val itemDefaults: Arrangement2 = Arrangement2("itemDefaults".hashCode(), false,
        { composer: Any?, _: Any? -> ContainerDrawer.icon(androidx.compose.material.icons.Icons.Filled.Phone, null, null, 0L, composer, 0, 12) })
}
