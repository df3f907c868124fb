package unnamed

import java.time.ZonedDateTime
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.core.model.Route

/**
 * The route planner screen's state: the stops (null while a slot is empty), travel mode, avoid
 * options, transit departure (null for now), the load result, the selected route, whether its
 * details are open, the stops as routed (my location resolved), the cheapest cached duration per
 * mode, and how many times the map was asked to fit the routes.
 */
data class RouteState(
    @JvmField val places: List<PlaceRef?>,
    @JvmField val mode: String,
    val options: Set<String>,
    val departure: ZonedDateTime?,
    val result: RouteLoad,
    @JvmField val selectedIndex: Int,
    val detailsOpen: Boolean,
    val resolvedPlaces: List<PlaceRef>,
    val cheapest: Map<String, Double>,
    val fitRequests: Int,
) : BannerState, WaypointsType {
    // The route screen's Java reads the same state under its own names, as fields; "active" is the
    // details view being open (taller sheet, back closes it, no info chip).
    @JvmField val stops: List<PlaceRef?> = places
    @JvmField val resolvedStops: List<PlaceRef> = resolvedPlaces
    // The camera effect's key (RouteScreen, gr0): the view model's fit requests, which that effect reads (kind 13).
    @JvmField val selectedRouteIndex: Int = fitRequests
    @JvmField val departureTime: ZonedDateTime? = departure
    @JvmField val active: Boolean = detailsOpen
    // The route list's names (RouteScreenLambda kind 1): the load as status, the details view as detailed.
    @JvmField val status: RouteLoad = result
    @JvmField val detailed: Boolean = detailsOpen
    // The stop actions' name for the stops (MapPickCommand).
    @JvmField val points: List<PlaceRef?> = places

    // Routes can be asked for once every stop that is routed (first and last for transit) is set.
    fun isComplete(): Boolean = RouteViewModel.waypoints(this).all { it != null }

    companion object {
        // copy as Java calls it (MapPickCommand): each set bit of [mask] keeps that field, bit 0 the places.
        @JvmStatic
        fun copy(
            state: RouteState, places: List<PlaceRef?>?, mode: String?, options: Set<String>?, departure: ZonedDateTime?,
            result: RouteLoad?, selectedIndex: Int, detailsOpen: Boolean, resolvedPlaces: List<PlaceRef>?,
            cheapest: Map<String, Double>?, fitRequests: Int, mask: Int,
        ): RouteState = RouteState(
            if (mask and 1 != 0) state.places else places!!,
            if (mask and 2 != 0) state.mode else mode!!,
            if (mask and 4 != 0) state.options else options!!,
            if (mask and 8 != 0) state.departure else departure,
            if (mask and 16 != 0) state.result else result!!,
            if (mask and 32 != 0) state.selectedIndex else selectedIndex,
            if (mask and 64 != 0) state.detailsOpen else detailsOpen,
            if (mask and 128 != 0) state.resolvedPlaces else resolvedPlaces!!,
            if (mask and 256 != 0) state.cheapest else cheapest!!,
            if (mask and 512 != 0) state.fitRequests else fitRequests,
        )
    }
}

/** Where a route load stands (not sealed: the transit load is the Java TransitResult). */
interface RouteLoad

object RouteIdle : RouteLoad

object RouteLoading : RouteLoad

data class RoutesLoaded(@JvmField val routes: List<Route>, val online: Boolean) : RouteLoad {
    // The route list reads the routes as a field and whether they came offline.
    @JvmField val offline: Boolean = !online

    fun getRoutes(): List<Route> = routes
}

// The failure banner (ScreenContent kind 11) reads the error through AppErrorHolder.
data class RoutePlanFailed(val error: RouteError) : AppErrorHolder(error), RouteLoad

/** Why the planner shows no routes: the first commit's PlanError, whose kinds the failure card (TransportModeContent) tells. */
typealias RouteError = PlanError

/**
 * Why a route fetch failed; the view model maps it by ordinal (RouteViewModel.errorFor), so the
 * order is offline, server, not found, rate limited, no offline data.
 */
enum class RouteErrorType {
    OFFLINE,
    SERVER,
    NOT_FOUND,
    RATE_LIMITED,
    NO_OFFLINE_DATA,
}

typealias RouteFailure = RouteErrorType

// What a picked place fills (a route stop, or the home or work favourite as well), under the view model's name.
typealias PointKind = PickPurpose

// The place search sheet of one stop slot (its query, suggestions, and whether they load or came offline) is the
// first-commit PickerState under the view model's name: its slot and purpose are the view model's index and kind.
typealias RouteSheet = PickerState
val RouteSheet.index: Int get() = slot
val RouteSheet.kind: PointKind get() = purpose
fun RouteSheet.copy(query: String = this.query, suggestions: List<Any?> = this.suggestions, loading: Boolean = this.loading,
    offline: Boolean = this.offline) = PickerState(slot, purpose, query, suggestions, loading, offline)

/** One-off notices of the planner: navigation could not start, the route is already saved, saved, no room for another stop. */
enum class RouteWarning {
    NAV_FAILED,
    ALREADY_SAVED,
    SAVED,
    MAX_STOPS,
}

// A drawn piece of a route (its points, colour, dashed style, start in the whole line) under the view model's name.
typealias MapSegment = RouteSegment

// The travel modes the planner offers, in order.
@Suppress("UNCHECKED_CAST")
val travelModes: List<String> get() = TravelModeMapper.MODES as List<String>

// The app's container under the name the route repository reads it by (its API service as
// cacheStore, the session settings as repository).
typealias AppState = AppContainer

// The string table of a language, under the name the route planner and the updater call.
fun stringsFor(language: Language): ExtendedContext = ConverterRegistry.forKind(language)
