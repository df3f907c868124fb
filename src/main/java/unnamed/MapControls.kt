package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The map's overlay (MainScreen's MainMap, over the MapView): the top row (MapScreenContent mode 1: weather and
 * traffic chips, layers button, notice, loading bar) and the controls column at the bottom end (mode 0: zoom
 * buttons and 3D toggle, compass, location badge and button), each with the states its mode reads; the layers button
 * opens the layers sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.MapControls(viewModel: MapSearchViewModel, storage: ItemStorage) {
    val context = LocalContext.current
    val strings = LocalStrings.current as ExtendedContext
    val container = viewModel.appComponent
    val camera = storage.cameraUpdates.state.collectAsState().value as CameraState?
        ?: storage.cameraState(false) ?: CameraState(0.0, 0.0, ItemStorage.DEFAULT_ZOOM, 0.0, 0.0, true)
    val cameraState = ChannelHolder.wrap(rememberUpdatedState(camera))
    val permission = ChannelHolder.wrap(container.locationSource.locationStatus.collectAsState())
    val tracking = ChannelHolder.wrap(storage.trackingModeState.collectAsState())
    // Set by the location button when it asks for the permission: the map centres once it is granted.
    val clickState = remember { ChannelHolder.of(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        container.locationSource.refresh()
        if (grants.values.any { it } && clickState.value == true) {
            clickState.value = false
            storage.update(true)
        }
    }
    val requester = remember(launcher) { LocationPermissionRequester(context, launcher) }
    // What the 3D toggle's state is isn't told (ArToggleAction doesn't read it): an empty state.
    val toggleState = remember { ChannelHolder.of(null) }
    val weatherNow = viewModel.weather.collectAsState().value
    val traffic = ChannelHolder.wrap(viewModel.traffic.collectAsState())
    val config = ChannelHolder.wrap(container.syncManager.config.collectAsState())
    val loading = viewModel.mutableLoading.collectAsState().value == true
    // The settings (NotificationSettings): the traffic chip and the layers sheet show and switch their layers, and the
    // map follows them. A theme or night mode picked in the settings reloads the style (applyTrackingMode compares it
    // with the shown one).
    val settings = ChannelHolder.wrap(container.repository.changes.collectAsState())
    // The layers sheet's weather switch (layer_weather): off, the top row is handed no weather, which hides its chip.
    val weather = ChannelHolder.wrap(rememberUpdatedState(weatherNow.takeIf { (settings.value as NotificationSettings).weatherEnabled }))
    LaunchedEffect(settings.value) { storage.refreshLayers(); storage.applyTrackingMode(settings.value as NotificationSettings) }
    // The notice is v1/config's announcement unless dismissed (the view model's uiState, SuspendTaskLambda kind 1).
    val notice = ChannelHolder.wrap(viewModel.uiState.collectAsState())
    // The layers button opens the layers sheet (ComposableContent kind 10: the layer switches and the transit card).
    val layersOpen = remember { mutableStateOf(false) }
    val onLayers = remember { gk1 { layersOpen.value = true; te5.a } }
    LaunchedEffect(Unit) { container.locationSource.refresh() }

    val top = MapScreenContent(loading, weather, config, traffic, strings, onLayers, viewModel, container, settings, notice, context)
    val controls = MapScreenContent(true, storage, strings, toggleState, container, cameraState, permission, tracking, requester, viewModel, clickState)
    AnimatedVisibility(true, Modifier.align(Alignment.TopCenter)) {
        top.b(dg(this), Composer.of(currentComposer), 1)
    }
    AnimatedVisibility(true, Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
        controls.b(dg(this), Composer.of(currentComposer), 1)
    }
    if (layersOpen.value) {
        val sheet = ComposableContent(strings, container, config, settings, 10.toByte())
        ModalBottomSheet(onDismissRequest = { layersOpen.value = false }) {
            sheet.b(m80.INSTANCE, Composer.of(currentComposer), 1)
        }
    }
}
