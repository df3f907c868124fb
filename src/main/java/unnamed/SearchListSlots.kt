/* The search results list's fixed items (composable singletons, no captures): the first page's loading indicator,
 * and the one under the results while the next page loads. */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SearchListSlots {
    @JvmField val loading: Arrangement2 = Arrangement2("loading".hashCode(), false,
        { _: Any?, composer: Any?, _: Any? -> CommonComponents.loadingIndicator(Modifier.fillMaxWidth().padding(vertical = 32.dp), composer, 0) })

    @JvmField val loadingMore: Arrangement2 = Arrangement2("loadingMore".hashCode(), false,
        { _: Any?, composer: Any?, _: Any? -> CommonComponents.loadingIndicator(Modifier.fillMaxWidth().padding(vertical = 12.dp), composer, 0) })
}
