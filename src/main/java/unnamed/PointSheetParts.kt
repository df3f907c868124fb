package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.GeoAt

/**
 * The point card's header (TransitUtils.LocationCard): back (to the map), the title and the coordinates; then Save
 * (pins the point under the title, ActionTask 8; "Saved" once the state says so) and Share (raises the share sheet's
 * flag, LocationDialogs).
 */
class SheetContentLambda(
    private val backStack: NavBackStack, private val strings: ExtendedContext, private val title: String,
    private val location: GeoAt?, private val coordinates: String, private val latLng: LatLng2,
    private val context: Context, private val viewModel: PinPointViewModel, private val searchViewModel: MapSearchViewModel,
    private val dialogVisible: ChannelHolder, private val uiState: InstallFlag,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { backStack.popToRoot() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleLarge)
                    Text(coordinates, style = MaterialTheme.typography.bodySmall)
                }
            }
            Row(Modifier.padding(horizontal = 16.dp)) {
                val saved = (uiState.value as PinPointState).saved
                TextButton(onClick = { ActionTask(viewModel, location, searchViewModel, title, strings, 8.toByte()).invoke() }) {
                    Text(if (saved) strings.savedLabel() else strings.saveLabel())
                }
                TextButton(onClick = { dialogVisible.value = true }) { Text(strings.shareLabel()) }
            }
        }
        return Unit
    }
}

/**
 * The point card's body: a spinner while the place under the pin loads (PinPointState.loading), then the found
 * place's subtitle when it has one, the building found there (a tap opens its card, TaskDispatcher kind 9) and
 * "Add a business" at the point (kind 10: the new-place editor with the building and the place's title).
 */
class PointSheetBody(
    private val uiState: InstallFlag, private val location: GeoAt?, private val strings: ExtendedContext,
    private val backStack: NavBackStack, private val coordinates: String, private val context: Context,
    private val searchViewModel: MapSearchViewModel, private val latLng: LatLng2, private val settingsState: InstallFlag,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            if ((uiState.value as PinPointState).loading) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            } else {
                location?.subtitle?.let { Text(it, Modifier.padding(16.dp)) }
                location?.building?.let { building ->
                    ListItem(
                        headlineContent = { Text(building.name ?: location.title ?: "") }, supportingContent = { Text(strings.buildingLabel()) },
                        modifier = Modifier.clickable { TaskDispatcher(backStack, building, location, 9.toByte()).invoke() },
                    )
                }
                TextButton({ TaskDispatcher(backStack, latLng, location, 10.toByte()).invoke() }, Modifier.padding(horizontal = 8.dp)) {
                    Text(strings.addBusinessButton())
                }
            }
        }
        return Unit
    }
}
