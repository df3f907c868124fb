/* Composable singletons (no captures) shared by list rows: a route-history row's leading icon (ComposeContentLambda2's
 * default kind). */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon

object SharedComposables {
    @JvmField val historyIcon: Arrangement2 = Arrangement2("historyIcon".hashCode(), false,
        { composer: Any?, _: Any? -> composeOn(composer) { Icon(Icons.Filled.History, contentDescription = null) } })
}
