package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.TransitRouteDetails

/**
 * The transit route sheet's header (RouteComposables.showRouteDetails; ScreenContent kind 17 is the body), as the
 * point card's header (SheetContentLambda) is built: back (to the map), the line's number and name, and a spinner
 * while the details load. The first commit names it SheetContentLambda too.
 */
class RouteSheetHeader(
    private val details: TransitRouteDetails?, private val state: androidx.compose.runtime.State<*>,
    private val viewModel: RouteDetailsViewModel, private val strings: ExtendedContext, private val context: Context,
    private val container: AppContainer, private val routeItem: RouteItem, private val backStack: NavBackStack,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { backStack.popToRoot() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Column(Modifier.weight(1f)) {
                    details?.ref?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
                    details?.name?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                if ((state.value as RouteDetailsState).loading) CircularProgressIndicator(Modifier.padding(16.dp))
            }
        }
        return Unit
    }
}
