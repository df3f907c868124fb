package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Start-up jobs picked by kind:
 * 1  the background check for a newer APK (v1/apps on the app server); the container builds the
 *    updater on first use, and a background check stays silent unless it finds a release;
 * 2  the car's trip updater (NavigationSession) follows the navigator: each state goes to
 *    onNavigationUpdate (SuspendActionHandler kind 5), for the session's lifetime;
 * 10 keeps the favourites layer on the map in step with the stored favourites (drawn on the main
 *    thread, where the map lives);
 * 26 the point picker (MapViewModel): each time the camera comes to rest its centre is the picked point, shown at
 *    once and then named by its address (SuspendTask kind 16); a newer rest cancels the older lookup.
 */
class SuspendDispatch(
    private val kind: Byte,
    completion: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> (target as AppContainer).getLocations().checkForUpdates(false)
            // The navigation service's channel and notice follow the app language.
            24 -> AppGraph.from(target as tm.takmyn.nav.NavigationService).settings.changes
                .map { (it as NotificationSettings).language }.distinctUntilChanged()
                .collect(NavigationServiceCollector(target))
            2 -> {
                val updater = target as NavigationTripUpdater
                (updater.context.navController as MapController3).navigator.state.collect(SuspendActionHandler(updater, 5))
            }
            10 -> {
                val repo = target as FavoritesRepo
                (repo.favorites.observeAll() as Flow<*>).collect { places ->
                    withContext(Dispatchers.Main) { repo.showPlaces(places as List<*>) }
                }
            }
            26 -> {
                val viewModel = target as MapViewModel
                (viewModel.repository.mapRepository().location.state as Flow<*>).collectLatest { camera ->
                    if (camera !is CameraState || !camera.settled) return@collectLatest
                    viewModel.selection.value = PickState(camera.location, null, null, 0)
                    val point = Coordinates(camera.latitude, camera.longitude)
                    suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask(viewModel, point, null, 16.toByte()).invoke(scope, vg0.of(it)) }
                }
            }
        }
    }
}
