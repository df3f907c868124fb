package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/*
 * The turn-by-turn screen (UnknownLink, "navigation"): the first-commit panel MediaPlayerScreen over the map, in a box
 * the size of the screen. Its host is lost; it is handed what this screen has at hand: the navigator's state, the map
 * controller and the navigation controller, the panels' edges (PositionRecorder fills them), the overview flag, the
 * settings (the voice button's switch), the map's tracking mode, the confirmed road events and the one awaiting an
 * answer, the report's flag and point, the message host (the service holder's source), a coroutine scope, the back
 * stack and the strings; it draws the speed badge beside the panel. The host's other states (the camera mode, the
 * command, the map's annotations) are held here for the panel's lambdas, whose parts that read them are lost. While
 * the report's flag is up, the report (ReportComponents.categoryFilter) is drawn over the panel: its send is
 * AdComposable kind 2 at the report's point.
 */
object NavigationScreens {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Navigation() {
        val strings = LocalStrings.current as ExtendedContext
        val viewModel = SearchLogger.LOCAL.current as MapSearchViewModel
        val navController = ComposeFieldBinder.controller as MapController3
        val routeState = ChannelHolder.wrap(navController.navigator.state.collectAsState())
        val nav = routeState.value as NavState? ?: return
        val container = viewModel.appComponent
        val storage = container.getSettings()
        val density = (pc0.h.local as ProvidableCompositionLocal<pp0>).current
        val context = LocalContext.current
        val topInset = remember { IntHolder(0) }
        val bottomInset = remember { IntHolder(0) }
        val overview = remember { ChannelHolder.of(false) }
        val dismissedIds = remember { SettingsHolder() }
        val lastAlertId = remember { ChannelHolder.of(null) }
        val scope = TaskScope.of(rememberCoroutineScope()) as LaunchScope
        val settings = ChannelHolder.wrap(container.repository.changes.collectAsState())
        val tracking = ChannelHolder.wrap(storage.trackingModeState.collectAsState())
        val menuOpen = remember { ChannelHolder.of(false) }
        val cameraMode = remember { IntHolder(0) }
        val command = remember { ChannelHolder.of(null) }
        val anchor = remember { ChannelHolder.of(null) }
        val updateAnnotations = remember { ChannelHolder.of(false) }
        val annotations = remember { ChannelHolder.of(null) }
        val service = remember { ServiceHolder(viewModel) }
        val sending = remember { ChannelHolder.of(false) }
        BoxWithConstraints(Modifier.fillMaxSize()) {
            val panel = MediaPlayerScreen(true, density, navController, viewModel.searchHistory, storage, navController, nav,
                topInset, bottomInset, overview, cameraMode, routeState, command, strings, dismissedIds, lastAlertId, scope,
                container, service, settings, tracking, menuOpen, anchor, 0, viewModel.mapController, tracking, context,
                updateAnnotations, annotations)
            panel.invoke(ConstraintsScope(this), Composer.of(currentComposer), 0)
            // The car's speed and the road's limit (ReportComponents.speedLimitBadge; no file tells where its host put
            // it): before arrival, at the start side under the top column, as the panel sets its buttons at the end side.
            if (!nav.arrived) {
                val top = with(LocalDensity.current) { bottomInset.intValue.toDp() } + 8.dp
                Box(Modifier.align(Alignment.TopStart).padding(start = 10.dp, top = top)) {
                    ReportComponents.speedLimitBadge(nav.speedKmh, nav.speedLimitKmh, nav.speeding, gr2.b, Composer.of(currentComposer), 0)
                }
            }
        }
        if (menuOpen.value == true) {
            ReportComponents.categoryFilter(gk1 { menuOpen.value = false; Unit }, AdComposable(nav, container, viewModel, strings,
                scope as ConfigProvider, anchor, sending, navController, storage, menuOpen), sending.value == true,
                Composer.of(currentComposer), 0)
        }
    }
}
