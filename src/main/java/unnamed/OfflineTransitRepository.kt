package unnamed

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
                val files = store.rootDir?.let { CloseUtils.loadEntries(it, TRANSIT_FILE) } ?: emptyMap<Any?, Any?>()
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

    private fun readNetwork(file: File): TransitNetwork =
        // No pack in the tree or from the backend ships a timetable file, so its layout (stops,
        // routes, trips -> StopRecord/RouteRecord/TripRecord) can't be told.
        throw UnsupportedOperationException("layout of the offline transit file " + file.name + " unknown")

    private companion object {
        // Each pack directory may hold its timetable beside graph.bin and directory.sqlite.
        const val TRANSIT_FILE = "transit.bin"
    }
}
