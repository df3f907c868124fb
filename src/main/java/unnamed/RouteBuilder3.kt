package unnamed

import android.os.SystemClock
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.data.RouteHistoryPoint

class RouteBuilder3(
    private val skipDelay: Boolean,
    private val controller: RouteViewModel,
    private val uiState: UiState,
    private val requestKey: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Mode and departure time are read once, before the delay, so the request and the cache
        // entry use the same values.
        val mode = uiState.travelMode
        val departAt = uiState.departAt
        val endpoints = controller.app
        if (!skipDelay) {
            delay(300)
        }
        val rawMarkers = controller.waypoints(uiState).toMutableList()
        // A null suggestion aborts the build after refresh(false), leaving the sheet state
        // untouched.
        val markers = controller.suggestWaypoints(rawMarkers) ?: run {
            controller.refresh(false)
            return
        }
        // Two neighbouring points that are almost on top of each other cannot be routed
        if (markers.zipWithNext().any { (a, b) -> CoordinateMath.distance(a.toLatLng(), b.toLatLng()) < 3.0 }) {
            val error = PlanErrorResult(if (mode == "transit") PlanError.TRANSIT_NOT_FOUND else PlanError.NOT_FOUND)
            // The sheet is updated only if its cache key still equals requestKey, so a result for
            // an outdated request never overwrites a newer one.
            controller.sheetState.update { current -> if (controller.cacheKey(current) == requestKey) current.copy(result = error, selectedIndex = 0, loading = false, waypoints = markers) else current }
            controller.refresh(true)
            return
        }
        // A bearing is sent only for a first point that is the user's location, and only when the
        // last fix has a bearing and moves faster than 2 m/s. That point gets no label. Transit
        // departure times are moved to the default zone and sent without fractions of a second.
        val request = RouteRequest(
            mode, markers.mapIndexed { index, p -> RoutePointRequest(latitude = p.lat, longitude = p.lon, bearing = p.takeIf { p.isMyLocation && index == 0 }?.let { controller.lastLocation }?.takeIf { it.hasBearing() && it.hasSpeed() && it.speed > 2.0f }?.bearing?.toDouble(), label = p.takeUnless { it.isMyLocation }?.title) }, stopSlots = if (mode == "transit") 3 else 2,
            mustUse = if (RouteService.supportsMustUse(mode)) uiState.mustUse.toList() else emptyList(),
            departAt = if (mode == "transit" && departAt != null) departAt.withZoneSameInstant(ZoneIds.DEFAULT).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) else null)
        val routeService = controller.services.routeService
        val routeResult = if (mode == "transit") {
            // coroutineScope returns only after any coroutines started inside the fetch have
            // finished.
            when (val result = coroutineScope { routeService.fetchTransitRoutes(request) }) {
                is RouteResult.Ok -> TransitRouteResult(result.value, result.fromCache)
                is RouteResult.Failed -> PlanErrorResult(controller.toError(result.failure, true))
            }
        } else {
            when (val result = routeService.fetchRoutes(request, 0L)) {
                is RouteResult.Ok -> SuccessRouteResult(result.value, result.fromCache)
                is RouteResult.Failed -> PlanErrorResult(controller.toError(result.failure, false))
            }
        }
        if (routeResult is SuccessRouteResult || routeResult is TransitRouteResult) {
            val fromCache = (routeResult as? SuccessRouteResult)?.fromCache ?: (routeResult as? TransitRouteResult)?.fromCache ?: false
            // The last flag is true only for transit with no fixed departure time.
            controller.routeCache[requestKey] = CachedRoute(routeResult, markers, SystemClock.elapsedRealtime(), fromCache, mode == "transit" && departAt == null)
            // The user's own location is stored as a placeholder point without coordinates
            endpoints.routeHistory().record(mode, rawMarkers.map { ref -> if (ref.isMyLocation) RouteHistoryPoint(0.0, 0.0, null, true) else RouteHistoryPoint(ref.lat, ref.lon, ref.title) })
            val analytics = endpoints.analytics
            // Analytics is logged on its own scope, so it never delays the sheet update.
            analytics.scope.launch { analytics.log("route.build", null) }
        }
        controller.sheetState.update { current -> if (controller.cacheKey(current) == requestKey) current.copy(result = routeResult, selectedIndex = 0, loading = false, waypoints = markers, resultKey = controller.resultKeyFor(current)) else current }
        controller.refresh(true)
    }
}
