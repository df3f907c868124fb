/*
 * Builds routes for the current route UI state and publishes the result to the controller's route
 * state only while that state's cache key still equals requestKey, so an outdated request cannot
 * overwrite a newer one. After an optional 300 ms delay, it gathers waypoints, attaches the
 * current location, rejects points under 3 m apart, builds a request, and fetches either transit
 * or ordinary routes. Successful results are cached under requestKey, saved to history and counted
 * in analytics. updateMapRoutes is called after each outcome.
 */
package unnamed

import android.os.SystemClock
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.TransitRoute
import tm.takmyn.data.RouteHistoryPoint

class RouteBuilder3(
    private val skipDelay: Boolean,
    private val controller: RouteViewModel,
    private val uiState: RouteState,
    private val requestKey: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Mode, departure and container are read before the delay, so the request uses these
        // values even if they change during the wait.
        val mode = uiState.mode
        val departAt = uiState.departure
        val endpoints = controller.container
        if (!skipDelay) {
            delay(300)
        }
        val rawMarkers = RouteViewModel.waypoints(uiState).filterNotNull().toMutableList()
        // When no location can be attached, the map is refreshed with false and no result is
        // published.
        val markers = controller.attachCurrentLocation(rawMarkers) ?: run {
            controller.updateMapRoutes(false)
            return
        }
        // Two neighbouring points that are almost on top of each other cannot be routed
        if (markers.zipWithNext().any { (a, b) -> distanceMeters(a.toLatLng(), b.toLatLng()) < 3.0 }) {
            // The error kind follows the mode: transit gets TRANSIT_NOT_FOUND, and every other
            // mode gets NOT_FOUND.
            val error = RoutePlanFailed(if (mode == "transit") RouteError.TRANSIT_NOT_FOUND else RouteError.NOT_FOUND)
            controller._routeState.update { current -> if (controller.cacheKey(current) == requestKey) current.copy(result = error, selectedIndex = 0, resolvedPlaces = markers) else current }
            controller.updateMapRoutes(true)
            return
        }
        // A bearing is sent only for a first point that is the user's location, when the last fix
        // has bearing and speed above 2 m/s. Titles are left out for the user's location. The
        // count is 3 for transit and 2 otherwise. Options are sent only when usesOptions allows
        // them. A transit departure is shifted to transitZone and has its fractional seconds
        // dropped.
        val request = RouteRequest(
            mode, markers.mapIndexed { index, p -> RoutePointRequest(p.lat, p.lon, p.takeIf { p.isMyLocation && index == 0 }?.let { controller.lastLocation }?.takeIf { it.hasBearing() && it.hasSpeed() && it.speed > 2.0f }?.bearing?.toDouble(), p.takeUnless { it.isMyLocation }?.title) }, if (mode == "transit") 3 else 2,
            if (NavigationSession.usesOptions(mode)) uiState.options.toList() else emptyList(),
            if (mode == "transit" && departAt != null) departAt.withZoneSameInstant(transitZone).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) else null, true)
        val routeService = (ComposeFieldBinder.controller as MapController3).routeService
        val routeResult = if (mode == "transit") {
            // coroutineScope waits for any children the transit fetch launches before its result
            // is used.
            when (val result = coroutineScope { routeService.fetchTransitRoutes(this, request) }) {
                is SuccessRouteResult -> TransitResult(result.value as List<TransitRoute>, result.offline)
                else -> RoutePlanFailed(RouteViewModel.errorFor((result as FailureResult).failure as RouteFailure, true))
            }
        } else {
            when (val result = routeService.fetchRoutes(request, 0L)) {
                is SuccessRouteResult -> RoutesLoaded(result.value as List<Route>, !result.offline)
                else -> RoutePlanFailed(RouteViewModel.errorFor((result as FailureResult).failure as RouteFailure, false))
            }
        }
        if (routeResult is RoutesLoaded || routeResult is TransitResult) {
            val fromCache = (routeResult as? RoutesLoaded)?.offline ?: (routeResult as? TransitResult)?.offline ?: false
            // The entry keeps the resolved markers, an elapsed-realtime timestamp, and whether
            // this is a transit route without a fixed departure.
            controller.routeCache[requestKey] = CachedRoute(routeResult, markers, SystemClock.elapsedRealtime(), fromCache, mode == "transit" && departAt == null)
            // The user's own location is stored as a placeholder point without coordinates
            endpoints.historyStore().saveRoute(mode, rawMarkers.map { ref -> if (ref.isMyLocation) RouteHistoryPoint(0.0, 0.0, null, true) else RouteHistoryPoint(ref.lat, ref.lon, ref.title, false) })
            val analytics = endpoints.analytics
            analytics.scope.launch { analytics.send("route.build", null, null) }
        }
        // Success and failure both land here; cheapest is recomputed from the state being
        // replaced.
        controller._routeState.update { current -> if (controller.cacheKey(current) == requestKey) current.copy(result = routeResult, selectedIndex = 0, resolvedPlaces = markers, cheapest = controller.cheapestByMode(current)) else current }
        controller.updateMapRoutes(true)
    }
}
