package unnamed

import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.map
import tm.takmyn.data.db.AppDatabase
import tm.takmyn.core.model.GeoItem
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.TransitRouteRef
import tm.takmyn.core.model.TransitSection

// The route planner's names for pieces the app holds under others.

// The route_planner screen item: from (place), via stops (extra) and to (other), with the mode.
typealias MapArgs = RoutePlanner
val RoutePlanner.place: PlaceRef? get() = from
@Suppress("UNCHECKED_CAST")
val RoutePlanner.extra: List<PlaceRef> get() = via as List<PlaceRef>
val RoutePlanner.other: PlaceRef? get() = to

// A navigation stop (position and title) and a fix's source status.
typealias NavStop = RoutePoint
typealias FixStatus = LocationStatus

// A place with optional title, subtitle, source kind and directory id; never my location.
fun PlaceRef(
    lat: Double,
    lon: Double,
    title: String? = null,
    subtitle: String? = null,
    source: String? = null,
    id: Long? = null,
): PlaceRef = PlaceRef(lat, lon, title, subtitle, source, id, false)

// The place with another position, title or source kind; the rest (my location too) kept.
fun PlaceRef.copy(
    lat: Double = this.lat,
    lon: Double = this.lon,
    title: String? = this.title,
    source: String? = this.kind,
): PlaceRef = PlaceRef(lat, lon, title, subtitle, source, refId, isMyLocation)

// A search result's position and kind in the call form the planner reads; a geo object's
// subtitle is its address.
fun MapItem.latitude(): Double? = lat
fun MapItem.longitude(): Double? = lon
fun MapItem.source(): String = kind
val GeoItem.address: String? get() = subtitle

// A favourite to save: kind, directory id, title, subtitle, position, icon and the route payload.
fun FavoriteDraft(
    type: String,
    id: Long?,
    title: String,
    subtitle: String?,
    lat: Double,
    lon: Double,
    icon: String?,
    payload: String? = null,
): FavoriteTarget = FavoriteTarget(type, title, subtitle, lat, lon, id, icon, null, payload)

// Saving into the favourites store under the planner's names: a favourite (into a collection or
// none), and a place as the home or work favourite.
suspend fun Interactor.add(target: FavoriteTarget, collectionId: Long? = null): FavoriteEntity =
    addFavorite(target, collectionId)

suspend fun Interactor.savePlace(type: String, title: String, place: PlaceRef): FavoriteEntity? =
    saveFavoritePlace(type, FavoriteTarget(type, title, place.subtitle, place.lat, place.lon, place.refId, null, null, null))

// A transit section's encoded line, its ride line and whether it is walked, as the map drawing
// reads them (decodePolyline beside encodePolyline in TransitPlannerNames).
val TransitSection.polyline: String? get() = geometry
val TransitSection.line: TransitRouteRef? get() = route
fun TransitSection.isWalking(): Boolean = isWalk()


/** Transit line colours as the data gives them ("#RRGGBB" or "#AARRGGBB"). */
object TransitColors {
    // The colour as an ARGB int; null when missing or unreadable.
    fun colorOf(hex: String?): Int? =
        hex?.takeIf { it.isNotBlank() }?.let { runCatching { android.graphics.Color.parseColor(it.trim()) }.getOrNull() }
}

// The saved favourites as the store's flow carries them.
@Suppress("UNCHECKED_CAST")
fun Interactor.favoriteEntities(): Flow<List<FavoriteEntity>> = observeAll() as Flow<List<FavoriteEntity>>

// A map pick's stop slot and purpose, and the pick with a new point (kept when null), address
// (title), place details (subtitle) or resolving flag.
val MapPickState.index: Int get() = slot
val MapPickState.kind: PickPurpose get() = purpose
fun MapPickState.copy(
    point: GeoPoint? = null,
    address: String? = title,
    placeInfo: String? = subtitle,
    resolving: Boolean = this.resolving,
): MapPickState = MapPickState(slot, purpose, point?.let { LatLng2(it.lat, it.lon) } ?: this.point, address, placeInfo, resolving)

// The zone transit departures are keyed in: the service time's.
val transitZone: ZoneId get() = ServiceTime.offset

// A road route's duration in seconds under the name the mode comparison reads.
val Route.duration: Double get() = durationS

// Metres between two points (haversine).
fun distanceMeters(a: LatLng2, b: LatLng2): Double = GeoUtils.haversineDistance(a.lat, a.lon, b.lat, b.lon)

// A route request with another mode or points, a point with another heading, and a route with
// other labels, in the named form the route repository calls.
fun RouteRequest.copy(mode: String = this.mode, points: List<RoutePointRequest> = this.points): RouteRequest =
    RouteRequest(mode, points, alternatives, avoid, departAt, traffic)

fun RoutePointRequest.copy(heading: Double? = this.heading): RoutePointRequest = RoutePointRequest(lat, lon, heading, name)

fun Route.withLabels(labels: List<String>): Route = Route.withLabels(this, labels)

// The route history as the planner watches it: the database behind the history DAO, a read run
// again whenever one of the tables changes (Room's invalidation tracker; it also emits at once),
// the DAO by the planner's name and every stored route, newest first.
val RouteRepository.db: AppDatabase get() = dataSource as AppDatabase
fun <R> observeTables(db: AppDatabase, tables: Array<String>, block: suspend (AppDatabase) -> R): Flow<R> =
    db.invalidationTracker.createFlow(*tables).map { block(db) }
fun AppDatabase.routeHistoryDao(): RouteRepository = getSecondaryDao()
suspend fun RouteRepository.all(): List<RouteHistoryEntity> =
    performSuspending(dataSource, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM route_history ORDER BY usedAt DESC")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val key = getColumnIndexOrThrow(statement, "key")
            val mode = getColumnIndexOrThrow(statement, "mode")
            val points = getColumnIndexOrThrow(statement, "points")
            val fromTitle = getColumnIndexOrThrow(statement, "fromTitle")
            val toTitle = getColumnIndexOrThrow(statement, "toTitle")
            val usedAt = getColumnIndexOrThrow(statement, "usedAt")
            val rows = ArrayList<RouteHistoryEntity>()
            while (statement.step()) {
                rows.add(RouteHistoryEntity(
                    statement.getLong(id), statement.getText(key), statement.getText(mode), statement.getText(points),
                    if (statement.isNull(fromTitle)) null else statement.getText(fromTitle),
                    if (statement.isNull(toTitle)) null else statement.getText(toTitle),
                    statement.getLong(usedAt),
                ))
            }
            rows
        } finally {
            statement.close()
        }
    }
