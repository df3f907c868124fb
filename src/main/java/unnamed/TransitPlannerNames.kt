package unnamed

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
