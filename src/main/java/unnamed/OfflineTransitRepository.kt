package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.TransitRoute
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The transit timetables of the installed offline packs, one network per pack with its planner.
 * TakmynApp builds it with the pack store (AppLazyProvider kind 15) and the road router
 * (SharedStateHolder kind 27 holds it); RouteRepository2 plans with it when the network fails,
 * TransitDetailsLoader and the route list (VoiceRouteCoroutine kind 3) read its networks.
 */
class OfflineTransitRepository(
    private val packs: AppLazyProvider,
    private val routerHolder: SharedStateHolder,
) {
    private val lock = Any()
    private var loadedStore: OfflinePackStore? = null
    private var loadedVersion = -1
    private var networks: List<Pair2<String, TransitRouteBuilder>> = emptyList()

    // Pack id -> planner over the pack's network, in pack order; re-read only when the store or its
    // version changes (as OfflineRouter does for graphs).
    suspend fun feeds(): List<Pair2<String, TransitRouteBuilder>> = withContext(Dispatchers.IO) {
        synchronized(lock) {
            val store = packs.container.settingsStore
            val version = (store.source.value as Number).toInt()
            if (store !== loadedStore || version != loadedVersion) {
                val router = routerHolder.value as OfflineRouter
                val files = store.loadDirectoryMap()
                networks = files.map { (key, file) ->
                    Pair2(key as String, TransitRouteBuilder(readNetwork(file as File), router))
                }
                loadedStore = store
                loadedVersion = version
            }
            networks
        }
    }

    // feeds() for Java-shaped callers that pass their own continuation (TransitDetailsLoader).
    fun loadAllTransit(completion: Continuation<Any?>): Any? =
        suspend { feeds() as Any? }.startCoroutineUninterceptedOrReturn(completion)

    // A read over these timetables (the transit list's fallback, VoiceRouteCoroutine kind 3) for callers
    // that pass their own continuation.
    @Suppress("UNCHECKED_CAST")
    fun read(block: suspend () -> Any?, completion: Continuation<*>): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    // Runs a lookup over these timetables built as a one-shot suspend lambda (StopLookup = TransitDetailsLoader).
    @Suppress("UNCHECKED_CAST")
    suspend fun query(block: Any): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> (block as (Continuation<Any?>) -> Any?).invoke(cont) }

    // Whether one pack's network has stops within walking reach of every endpoint.
    suspend fun hasTransitBetween(endpoints: List<GeoPoint>): Boolean =
        feeds().any { covers(it.second.transitNetwork, endpoints) }

    // Journeys planned on the first network covering both ends of the request, or null when none does.
    suspend fun findRoutes(request: RouteRequest, language: String): List<TransitRoute>? {
        val from = request.points.first()
        val to = request.points.last()
        val endpoints = listOf(GeoPoint(from.lat, from.lon), GeoPoint(to.lat, to.lon))
        val feed = feeds().firstOrNull { covers(it.second.transitNetwork, endpoints) } ?: return null
        return feed.second.planRoutes(from, to, request.departAt, language, System.currentTimeMillis())
    }

    private fun covers(network: TransitNetwork, endpoints: List<GeoPoint>): Boolean =
        endpoints.isNotEmpty() && endpoints.all { network.nearby(LatLng2(it.lat, it.lon)).isNotEmpty() }

    // A pack keeps its timetable in its directory database, in the tables the stop card reads
    // (DirectoryLoader kind 1): stops, routes (schedule as service-window JSON, TagParser) and
    // variants (stop ids comma-separated, in travel order). Nothing there holds times, shapes, fares
    // or speeds; TransitNetwork lays trips out by distance at its default speed then.
    private fun readNetwork(file: File): TransitNetwork {
        val db = SQLiteDatabase.openDatabase(file.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        try {
            val stops = ArrayList<StopRecord>()
            db.rawQuery("SELECT id, name, lat, lon, kinds FROM stops", null).use {
                while (it.moveToNext()) {
                    val kinds = TransitRoutes.getNullableString(it, 4)?.split(',')?.map(String::trim)?.filter(String::isNotEmpty)
                    stops.add(StopRecord(it.getLong(0), it.getDouble(2), it.getDouble(3), TransitRoutes.getNullableString(it, 1), null, kinds ?: emptyList<String>()))
                }
            }
            val routes = ArrayList<RouteRecord>()
            db.rawQuery("SELECT id, ref, kind, color, name, schedule FROM routes", null).use {
                while (it.moveToNext()) {
                    routes.add(RouteRecord(it.getLong(0), TransitRoutes.getNullableString(it, 1), TransitRoutes.getNullableString(it, 2),
                        TransitRoutes.getNullableString(it, 3), TransitRoutes.getNullableString(it, 4), null, null, TransitRoutes.getNullableString(it, 5), null))
                }
            }
            val trips = ArrayList<TripRecord>()
            db.rawQuery("SELECT id, route_id, stop_ids FROM variants", null).use {
                while (it.moveToNext()) {
                    val stopIds = TransitRoutes.getNullableString(it, 2)?.split(',')?.mapNotNull { id -> id.trim().toLongOrNull() }
                    trips.add(TripRecord(it.getLong(0), it.getLong(1), stopIds ?: emptyList<Long>(), null, null, null, null, null))
                }
            }
            return TransitNetwork(stops, routes, trips)
        } finally {
            db.close()
        }
    }
}
