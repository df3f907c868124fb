package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.max
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.RoutesResponse
import tm.takmyn.core.model.TransitRoute
import tm.takmyn.core.model.TransitRoutesResponse

/**
 * Loads road and transit routes from the network, with offline fallbacks.
 */
class RouteRepository2(
    val api: AppState,
    private val routeServices: MapController3,
    private val transitServices: MapController3,
) {
    /**
     * Fetches routes from the network. When an offline graph covers the request,
     * the network wait is capped and offline routing serves as the fallback.
     * Pedestrian requests drop the headings of their points.
     */
    suspend fun fetchRoutes(request: RouteRequest, timeoutMs: Long): ResultValue {
        val mode = TravelModeMapper.normalizeMode(request.mode)
        val points = request.points
        // A copy is made only when something changes; otherwise the request instance is passed
        // through.
        val routeRequest = if (
            mode == "pedestrian" && points.any { it.heading != null }
        ) {
            request.copy(
                mode = mode,
                points = points.map { point ->
                    if (point.heading != null) point.copy(heading = null) else point
                },
            )
        } else if (mode != request.mode) {
            request.copy(mode = mode)
        } else {
            request
        }
        val endpoints = ArrayList(routeRequest.points.map { LatLng2(it.lat, it.lon) })
        val router = routeServices.router
        // Transit never uses the road graph. The graph is only loaded when a router exists.
        val useOffline = router != null && mode != "transit" &&
            withContext(Dispatchers.IO, BackgroundTaskCoroutine(router, mode, endpoints, null, 14) as suspend CoroutineScope.() -> Boolean)

        val networkResult = if (useOffline) {
            // With an offline graph loaded, the wait is always NETWORK_WAIT_CAP_MS, whatever
            // timeoutMs is.
            withTimeoutOrNull(NETWORK_WAIT_CAP_MS) { api.cacheStore.getRoute(routeRequest) }
        } else if (timeoutMs > 0) {
            withTimeoutOrNull(timeoutMs) { api.cacheStore.getRoute(routeRequest) }
        } else {
            // A timeoutMs of zero or less waits without limit.
            api.cacheStore.getRoute(routeRequest)
        }
        if (networkResult is Success) {
            val routes = ((networkResult.value as RoutesResponse).routes as List<Route>).filter { it.geometry.isNotEmpty() }
            return if (routes.isEmpty()) FailureResult(RouteErrorType.NOT_FOUND)
            else SuccessRouteResult(annotateRoutes(routes))
        }
        val error = (networkResult as? Failure)?.error
        // A pedestrian 404 means the server found no foot network, so it is treated as server-side
        // to let the offline graph try.
        val noFootNetwork = mode == "pedestrian" && error is ApiError &&
            (error.status == 404 || error.code == "not_found")
        // A null error means the capped wait timed out. Timeouts, retryable, parse and 5xx errors
        // count as server-side and may fall back offline.
        val serverSideFailure = error == null || error.isRetryable() ||
            error is ParseFailure || noFootNetwork ||
            (error is ApiError && (error.status >= 500 || error.code == "unavailable"))
        // Client-side errors are returned directly without offline routing.
        if (!serverSideFailure) return FailureResult(error.toErrorType())
        return if (useOffline) {
            val fallback = try {
                withContext(Dispatchers.Default, MultiCaseCoroutine(routeRequest, router, null, 15) as suspend CoroutineScope.() -> List<Route>)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If the offline router throws, the network error is reported when there is one,
                // otherwise SERVER.
                return FailureResult(error?.toErrorType() ?: RouteErrorType.SERVER)
            }
            if (fallback.isEmpty()) FailureResult(RouteErrorType.NOT_FOUND)
            else SuccessRouteResult(annotateRoutes(fallback), true)
        } else if (error != null) {
            FailureResult(error.toErrorType())
        } else {
            FailureResult(RouteErrorType.SERVER)
        }
    }

    /**
     * Fetches transit journeys from the network, falling back to the offline
     * timetable when it covers the endpoints.
     */
    suspend fun fetchTransitRoutes(scope: CoroutineScope, request: RouteRequest): ResultValue {
        // The network call is started before the offline timetable check so
        // that the two overlap.
        val offline = transitServices.transitRepository
        val points = request.points
        // With fewer than two points the endpoint list is empty.
        val endpoints = if (points.size >= 2) {
            listOf(
                GeoPoint(points.first().lat, points.first().lon),
                GeoPoint(points.last().lat, points.last().lon),
            )
        } else {
            emptyList()
        }
        // Budget measured from dispatch, so a slow offline check does not add
        // its full duration on top of the network wait.
        val timeoutStartNanos = System.nanoTime()
        val network = scope.async {
            RouteRequestTask(this@RouteRepository2, request, 2)()
        }
        val offlineAvailable = offline?.hasTransitBetween(endpoints) == true
        // When no offline timetable covers the endpoints, the network is awaited with no limit. A
        // network result that has already arrived is used even when offline data exists.
        val networkResult = if (!offlineAvailable || network.isCompleted) {
            network.await()
        } else {
            val elapsedMs = (System.nanoTime() - timeoutStartNanos) / 1_000_000
            val remaining = NETWORK_WAIT_CAP_MS - elapsedMs
            if (remaining <= 0) null
            else withTimeoutOrNull(remaining) { network.await() }
        } ?: network.cancel().let { null }
        if (networkResult is Success) {
            val routes = ((networkResult.value as TransitRoutesResponse).routes as List<TransitRoute>).filter { it.sections.isNotEmpty() }
            return if (routes.isEmpty()) FailureResult(RouteErrorType.NOT_FOUND)
            else SuccessRouteResult(annotateTransitRoutes(routes))
        }
        val error = (networkResult as? Failure)?.error
        val serverSideFailure = error == null || error.isRetryable() ||
            error is ParseFailure ||
            (error is ApiError && (error.status >= 500 || error.code == "unavailable"))
        if (!serverSideFailure) return FailureResult(error.toErrorType())
        val offlineRoutes = if (offlineAvailable) {
            // offlineAvailable is only true when offline is non-null.
            offline!!.findRoutes(request, api.repository.current().language.code)
        } else {
            null
        }
        // No offline routes gives NO_OFFLINE_DATA only when the network failed as offline.
        val routes = offlineRoutes ?: return FailureResult(
            if (error is OfflineError) {
                RouteErrorType.NO_OFFLINE_DATA
            } else {
                RouteErrorType.SERVER
            },
        )
        val local = routes.filter { it.sections.isNotEmpty() }
        return if (local.isEmpty()) FailureResult(RouteErrorType.NOT_FOUND)
        else SuccessRouteResult(annotateTransitRoutes(local), true)
    }

    // VoiceRouteCoroutine kind 4 (built nowhere) fetches a route through the route service with a callback; what the
    // callback receives is not told anywhere.
    suspend fun fetch(request: RouteRequest, callback: Function2<Any?, Any?, Any?>): Any? =
        throw UnsupportedOperationException("RouteRepository2.fetch: what the callback receives is unknown")

    private companion object {
        /** How long the network call is awaited while offline routing is available. */
        const val NETWORK_WAIT_CAP_MS = 3_000L

        fun AuthError.toErrorType(): RouteErrorType {
            return when {
                this is OfflineError -> RouteErrorType.OFFLINE
                isRetryable() -> RouteErrorType.SERVER
                this is ApiError -> when {
                    // 429 is checked before the 4xx range so it is not mapped to NOT_FOUND.
                    status == 429 || code == "rate_limited" -> RouteErrorType.RATE_LIMITED
                    status in 400..499 || code == "not_found" || code == "bad_request" ->
                        RouteErrorType.NOT_FOUND
                    else -> RouteErrorType.SERVER
                }
                else -> RouteErrorType.SERVER
            }
        }

        /**
         * Labels the fastest route and, when it is shorter than the fastest by
         * more than max(200 m, 3 %), the shortest one. When any route already
         * carries labels, the given list is returned unchanged.
         */
        fun annotateRoutes(routes: List<Route>): List<Route> {
            if (routes.size < 2) return routes
            if (routes.any { it.labels.isNotEmpty() }) return routes
            // Ties go to the first route. Labels are matched by identity.
            val fastest = routes.minByOrNull { it.durationS }
            val shortest = routes.minByOrNull { it.distanceM }
            return routes.map { route ->
                val labels = buildList {
                    if (route === fastest) add("fastest")
                    if (
                        route === shortest && route !== fastest &&
                        (fastest == null ||
                            fastest.distanceM - route.distanceM > max(200.0, route.distanceM * 0.03))
                    ) {
                        add("shortest")
                    }
                }
                if (labels.isEmpty()) route else route.withLabels(labels)
            }
        }

        /**
         * Routes with no labels at all are labeled: fastest always; fewest
         * transfers only when unique; least walking only when no other route
         * walks within 100 m of it.
         */
        fun annotateTransitRoutes(routes: List<TransitRoute>): List<TransitRoute> {
            if (routes.size < 2) return routes
            if (routes.any { it.labels.isNotEmpty() }) return routes
            val fastest = routes.minByOrNull { it.durationS }
            val fewest = routes.minByOrNull { it.transfers }
                ?.takeIf { best -> routes.count { it.transfers == best.transfers } == 1 }
            val leastWalk = routes.minByOrNull { it.walkM }
                ?.takeIf { best -> routes.none { it !== best && abs(it.walkM - best.walkM) < 100.0 } }
            return routes.map { route ->
                val labels = buildList {
                    if (route === fastest) add("fastest")
                    if (route === fewest && route !== fastest) add("fewest_transfers")
                    // Each transit route gets at most one label.
                    if (route === leastWalk && route !== fastest && route !== fewest) add("least_walking")
                }
                if (labels.isEmpty()) route else route.copy(labels = labels)
            }
        }
    }
}
