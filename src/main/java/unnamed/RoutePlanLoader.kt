package unnamed

import android.os.SystemClock
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.TransitRoute
import tm.takmyn.data.RouteHistoryPoint

/**
 * The route planner's load (RouteViewModel.refresh: container.routing.load): asks the route
 * repository for the state's mode, stops, avoid options and departure, and gives the result as the
 * cache entry the view model stores and shows.
 */
class RoutePlanLoader(private val container: AppContainer) {

    suspend fun load(state: RouteState, places: List<PlaceRef>, clearCache: Boolean): CachedRoute {
        val services = ComposeFieldBinder.controller as MapController3
        val transit = state.mode == "transit"
        // As RouteBuilder3: two neighbouring stops almost on top of each other can't be routed, and nothing is asked.
        if (places.zipWithNext().any { (a, b) -> distanceMeters(a.toLatLng(), b.toLatLng()) < 3.0 }) {
            return CachedRoute(RoutePlanFailed(if (transit) RouteError.TRANSIT_NOT_FOUND else RouteError.NOT_FOUND), places, SystemClock.elapsedRealtime(), false, false)
        }
        val points = places.map { RoutePointRequest(it.lat, it.lon, null, it.title) }
        val avoid = if (NavigationSession.usesOptions(state.mode)) state.options.toList() else emptyList()
        // As RouteBuilder3 asks: transit sends its departure without fractions and three route slots, roads two.
        val departAt = if (transit) state.departure?.withNano(0)?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) else null
        // clearCache concerns the view model's own route cache only; every load here goes to the repository.
        val request = RouteRequest(state.mode, points, if (transit) 3 else 2, avoid, departAt, true)
        val fetched = if (transit) {
            coroutineScope { services.routeService.fetchTransitRoutes(this, request) }
        } else {
            services.routeService.fetchRoutes(request, 0L)
        }
        // A failure counts as computed offline: kept only while offline (RouteBuilder3 caches none), so with the network
        // back the planner's refresh asks again.
        val offline = fetched !is SuccessRouteResult || fetched.offline
        // As RouteBuilder3 does after a load that found routes: the stops go into the route history, my location by flag, and
        // route.build to the analytics.
        if (fetched is SuccessRouteResult) {
            container.historyStore().saveRoute(state.mode, places.map { if (it.isMyLocation) RouteHistoryPoint(0.0, 0.0, null, true) else RouteHistoryPoint(it.lat, it.lon, it.title, false) })
            val analytics = container.analytics
            analytics.scope.launch { analytics.send("route.build", null, null) }
        }
        @Suppress("UNCHECKED_CAST")
        val result: RouteLoad = when (fetched) {
            is SuccessRouteResult ->
                if (transit) TransitResult(fetched.value as List<TransitRoute>, fetched.offline)
                else RoutesLoaded(fetched.value as List<Route>, !fetched.offline)
            else -> RoutePlanFailed(RouteViewModel.errorFor((fetched as FailureResult).failure as RouteFailure, transit))
        }
        // Transit for "now" goes stale soon (RouteBuilder3: short-lived when transit has no departure).
        return CachedRoute(result, places, SystemClock.elapsedRealtime(), offline, transit && state.departure == null)
    }
}
