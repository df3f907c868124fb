package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.TransitPlace
import tm.takmyn.core.model.TransitRoute
import tm.takmyn.core.model.TransitSection

// The offline transit planner's pieces under the names the route builder reads (the Java side keeps
// its own names: RouteOption, TransitLeg, PlaceSpec, TransitRoutes' functions).
typealias RouteSummary = RouteOption
typealias RouteLeg = TransitLeg
typealias LegEndpoint = PlaceSpec

// The walking-only candidate: straight-line distance with the walk detour factor.
fun fastestCandidate(from: LatLng2, to: LatLng2, departure: Double): RouteCandidate =
    TransitRoutes.createWalkRoute(from, to, departure)

// Stops within walking reach of a point (index and distance), nearest first.
fun TransitNetwork.nearby(point: LatLng2): ArrayList<IndexedValue> =
    @Suppress("UNCHECKED_CAST") (TransitRoutes.toSegments(this, point) as ArrayList<IndexedValue>)

// Lays out each plan's legs on the timetable and appends the resulting candidates.
fun TransitNetwork.addCandidates(
    startTime: Double,
    serviceDay: Int,
    origin: LatLng2,
    destination: LatLng2,
    results: ArrayList<RouteCandidate>,
    plans: List<*>,
) = TransitRoutes.buildRoutes(this, startTime, serviceDay, origin, destination, results, ArrayList(plans))

fun isDominated(candidates: List<RouteCandidate>, candidate: RouteCandidate): Boolean =
    TransitRoutes.isDominated(ArrayList(candidates), candidate)

// Tags per option, index-aligned with the summaries.
fun computeTags(summaries: List<RouteSummary>): List<List<String>> =
    @Suppress("UNCHECKED_CAST") (TransitRoutes.labelRouteOptions(ArrayList(summaries)) as List<List<String>>)

fun encodePolyline(points: List<GeoPoint>): String = LocaleStrings.encodePolyline(points)

@Suppress("UNCHECKED_CAST")
fun decodePolyline(encoded: String?): List<GeoPoint> = LocaleStrings.decodePolyline(encoded) as List<GeoPoint>

// A built transit route under the builder's names: duration, walked metres, the frequency notice.
val TransitRoute.duration: Double get() = durationS
val TransitRoute.walkDistance: Double get() = walkM
val TransitRoute.frequencyLabel: String? get() = notice

// The route with another id or other tags (labels); everything else kept.
fun TransitRoute.copy(id: String = routeId, tags: List<String>? = null, labels: List<String>? = null): TransitRoute =
    TransitRoute(id, mode, durationS, distanceM, walkM, walkS, waitS, transfers, fare, departure, arrival, bbox,
        tags ?: labels ?: this.labels, sections, notice, firstDeparture, firstDepartureAt)

fun TransitSection.isWalk(): Boolean = type == "walk"
val TransitSection.duration: Double get() = durationSeconds
val TransitSection.distance: Double get() = distanceMeters

// The network's trip patterns and its per-stop trip index (trip and position in it, parallel)
// under the route builder's names.
val TransitNetwork.trips: List<RouteEntry> get() = routes
val TransitNetwork.tripsByStop: Array<IntArray> get() = stopRoutes
val TransitNetwork.tripPositionsByStop: Array<IntArray> get() = stopRoutePositions

// A transit place in the named form the route builder calls: stop id (null off a stop), the shown
// name and the position.
fun TransitPlace(id: Long?, displayName: String, lat: Double, lon: Double): TransitPlace =
    TransitPlace(id, displayName, lat, lon)

/**
 * Routes the walking legs of offline transit routes on the offline road graphs (each usable graph
 * in turn, BackgroundTaskCoroutine kind 9); null when no graph covers both ends or none finds a way.
 */
class WalkRouter(private val router: OfflineRouter) {
    @Suppress("UNCHECKED_CAST")
    suspend fun computeWalk(from: GeoPoint, to: GeoPoint): WalkRoute? = withContext(
        Dispatchers.IO,
        BackgroundTaskCoroutine(router, LatLng2(from.lat, from.lon), LatLng2(to.lat, to.lon), null, 9.toByte())
            as suspend CoroutineScope.() -> WalkRoute?
    )
}

/** Walks between two points on one loaded offline graph (kind 9 above, per graph). */
object GraphRouter {
    // The graph's first pedestrian route from one point to the other, or null when it finds none.
    @JvmStatic
    fun route(builder: RouteBuilder, from: LatLng2, to: LatLng2, locale: String?): WalkRoute? {
        val points = listOf(RoutePointRequest(from.lat, from.lon, null, null), RoutePointRequest(to.lat, to.lon, null, null))
        val route = builder.buildRoute(RouteRequest("pedestrian", points, 0, emptyList<String>(), null, false), locale)
            .firstOrNull() as Route? ?: return null
        return WalkRoute(decodePolyline(route.geometry), route.distanceM, route.durationS)
    }
}
