package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/*
 * The pick-a-point screen (PickPoint: the report form's and the add-place form's "choose on map"). Its first-commit frame
 * is lost; what is left: the view model (SwitchAction2 kind 11 makes MapViewModel, whose state is the picked point's
 * PickState) and the panel (ScreenContent kind 6: title, picked card, back and confirm; confirm is DispatchTask2 kind 17,
 * which hands the map centre back through ValueCache.cacheState under the route's key and closes the screen).
 * Drawn here: a pin at the map's centre over the map, the panel at the bottom; the map opens at the route's point.
 */
object PickScreens {
    @Composable
    fun Pick(route: PickPoint) {
        val container = LocalAppContainer.current as AppContainer
        val strings = LocalStrings.current as ExtendedContext
        val backStack = (SearchLogger.LOCAL.current as MapSearchViewModel).mapController
        val viewModel = viewModel { SwitchAction2(container, 11.toByte()).invoke(this) as MapViewModel }
        val state = ChannelHolder.wrap(viewModel.state.collectAsState())
        LaunchedEffect(route) {
            route.initial?.let { MapController2.animateCamera(container.getSettings(), GeoPoint(it.latitude, it.longitude), null, 0, 6) }
        }
        // While the picker shows, a map tap moves the camera there, so the pin at the centre lands on it (SwitchAction2 kind 12).
        DisposableEffect(container) { SwitchAction2(container, 12.toByte()).invoke(this) as DisposableEffectResult }
        Box(Modifier.fillMaxSize()) {
            Icon(GeoMath.getPickIcon(), null, Modifier.align(Alignment.Center).padding(bottom = 24.dp), MaterialTheme.colorScheme.primary)
            Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                Column(Modifier.padding(vertical = 16.dp)) {
                    val scope = object : Modifier3, ColumnScope by this {}
                    ScreenContent(route, strings, state, backStack, container).invoke(scope, Composer.of(currentComposer), 0)
                }
            }
        }
    }
}
