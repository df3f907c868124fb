/*
 * Holds the route planner's state (stops, travel mode, avoid options, departure, load result and
 * selected route) in one state flow, which the route screen and the map's route layer follow. Each
 * user action edits that state and then calls refresh. refresh resets to idle while stops are
 * missing, serves a fresh cached result under cacheKey, or starts a RouteBuilder3 load.
 * updateMapRoutes then draws the result on the route layer that this view model owns. Choosing a
 * stop runs from setPendingPoint's search sheet through queryFlow and suggest, or through a map
 * pick, and both end in applyPlace. attachCurrentLocation fills the "my location" stop with a
 * recent fix before planning.
 */
package unnamed

import android.location.Location
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import tm.takmyn.core.model.GeoItem
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.core.model.SearchItem
import tm.takmyn.core.model.SuggestResponse
import tm.takmyn.core.model.Route
import tm.takmyn.core.model.TransitRoute
import tm.takmyn.data.RouteHistoryPoint
import tm.takmyn.routing.SavedRoute
import kotlin.Pair

/**
 * Built from the app container, which supplies every service used below, and from the map args,
 * which seed the first stops and mode. init then starts the collectors and the first load.
 */
class RouteViewModel(
    val container: AppContainer,
    args: MapArgs
) : BaseViewModel() {

    /**
     * The shared map controller. Its routeLayer is drawn by updateMapRoutes and cleared by
     * startMapPick and onCleared, and its preferences keep the mode and options for the next
     * session.
     */
    val mapController = ComposeFieldBinder.controller as MapController3
    val routePrefs = mapController.preferences

    // Held as the route screen's Java reads and updates it (MapPickCommand's compare-and-set of a stop added).
    private val routeFlow = MutableOrgDetailsFlow(
        RouteState(
            // With no start given the route leaves from my location (attachCurrentLocation fills in its point).
            places = listOf(args.place ?: PlaceRef(0.0, 0.0, null, null, null, null, true)) + args.extra + listOf(args.other),
            mode = run {
                // The start mode is the args' mode, else the saved one. Taxi becomes car only when
                // the config's taxi feature is exactly false, so a missing config keeps taxi. A
                // mode not in travelModes also becomes car; for example, a saved "taxi" with
                // features.taxi == false gives "car".
                val taxiDisabled = container.configRepository.current()?.features?.taxi == false
                var requestedMode = args.mode ?: routePrefs.current().mode
                if (requestedMode == "taxi" && taxiDisabled) requestedMode = "car"
                val knownMode = if (travelModes.contains(requestedMode)) requestedMode else null
                knownMode ?: "car"
            },
            options = routePrefs.current().options,
            departure = null,
            result = RouteIdle,
            selectedIndex = 0,
            detailsOpen = false,
            resolvedPlaces = emptyList(),
            cheapest = emptyMap(),
            fitRequests = 0
        )
    )
    /**
     * The same object as routeFlow, viewed with its state type, so Kotlin writes and the Java
     * fields read one value.
     */
    @Suppress("UNCHECKED_CAST")
    internal val _routeState = routeFlow as MutableStateFlow<RouteState>
    val routeState: StateFlow<RouteState> = _routeState.asStateFlow()

    /**
     * Null while no stop search is open. Otherwise it holds the stop index and kind being chosen,
     * plus the query, suggestions, loading and offline flags that suggest fills.
     */
    private val _sheetState = MutableStateFlow<RouteSheet?>(null)
    val sheetState: StateFlow<RouteSheet?> = _sheetState.asStateFlow()

    // The map pick waiting for its point, a field under the name StateAction2's route-sheet actions read and clear it by.
    @JvmField val pendingSelection = MutableOrgDetailsFlow(null)
    @Suppress("UNCHECKED_CAST")
    private val _pendingSelection = pendingSelection as MutableStateFlow<MapPickState?>
    fun getPendingSelection(): StateFlow<MapPickState?> = _pendingSelection

    // The one-off notices, which the stop actions post to as messages (MapPickCommand's stop limit).
    @JvmField val messages = MutableOrgDetailsFlow(null)
    @Suppress("UNCHECKED_CAST")
    private val _routeEvent = messages as MutableStateFlow<RouteWarning?>
    val routeEvent: StateFlow<RouteWarning?> = _routeEvent.asStateFlow()

    // The route screen's Java reads the state and event flows and the container as fields, under its own names.
    @JvmField val uiState: MutableOrgDetailsFlow = routeFlow
    // The history row's tap (RouteSelectionAction) updates the same state as the route form, and reads the planner's
    // preferences as the route service.
    @JvmField val formState: MutableOrgDetailsFlow = routeFlow
    @JvmField val routeService: RoutePreferences = routePrefs
    @JvmField val state: StateFlow<RouteState> = routeState
    @JvmField val events: StateFlow<RouteWarning?> = routeEvent
    @JvmField val appContainer: AppContainer = container

    /**
     * Re-queries every route_history row whenever that table changes. It starts eagerly with an
     * empty list so optionsState has a value before anything collects it.
     */
    val historyFlow = observeTables(container.historyStore().dao.db, arrayOf("route_history")) { db ->
        db.routeHistoryDao().all()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Started eagerly because selectFavorite and selectFavoriteForSheet read its current value
     * synchronously rather than collecting it.
     */
    val favoritesFlow = container.favorites.favoriteEntities().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    // RouteOptions' sheet lists (SettingsScreenContent kind 2 hands them on as RouteScreenLambda kind 1's first two
    // lists): past routes and saved places.
    @JvmField val optionsState: StateFlow<*> = historyFlow
    @JvmField val extraOptionsState: StateFlow<*> = favoritesFlow
    /**
     * The last 10 remembered searches, reduced to their query strings.
     */
    val recentSearchesFlow = container.recentQueries().recent(10)
        .map { entries -> entries.map { it.query } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Results stored under cacheKey. getCached checks their age and drops stale ones, and
     * forgetRoute removes the current one.
     */
    internal val routeCache = RouteCache(16, 0.75f, true)
    /**
     * The search text. The init collector's collectLatest cancels a running suggest as soon as a
     * newer query arrives.
     */
    val queryFlow = MutableStateFlow("")
    /**
     * The running route load. Every refresh cancels it first, so only the newest state's load can
     * write a result.
     */
    var loadJob: Job? = null
    /**
     * Gates the map: while false, updateMapRoutes returns at once and selectRoute only changes the
     * index.
     */
    var started = false
    /**
     * The pending reverse lookup. Each new picked point cancels it, so an older address cannot
     * overwrite a newer point's.
     */
    var addressJob: Job? = null
    /**
     * The fix that attachCurrentLocation last put into the stops.
     */
    var lastLocation: Location? = null
    /**
     * Keeps saveRoute from launching a second save while one runs; the launched save resets it in
     * finally, even on failure.
     */
    var savingRoute = false

    init {
        // suggest runs inside collectLatest, so typing quickly cancels the previous lookup before
        // it can write its suggestions into the sheet.
        viewModelScope.launch { queryFlow.collectLatest { query -> suggest(query) } }
        // Connectivity and permission changes re-plan with refresh(false), so a valid cached
        // result can still be served.
        viewModelScope.launch { container.network.online.collect { refresh(false) } }
        viewModelScope.launch { container.locationTracker.permission.status.collect { refresh(false) } }
        // The first load, made as soon as the stops from the args are in place.
        refresh(true)
    }

    /**
     * Changes the index in the state. The map is touched only once started and while this view
     * model owns the route layer, where the layer's index is clamped to its routes; for example,
     * index 5 with 3 routes shows route 2, and no routes gives 0.
     */
    fun selectRoute(index: Int) {
        _routeState.update { it.copy(selectedIndex = index) }
        if (started) {
            val layer = mapController.routeLayer
            if (layer.owner === this) {
                val layerState = layer.state
                val current = layerState.value
                val last = current.routes.size - 1
                layerState.value = RouteDisplayState.copy(current, index.coerceIn(0, if (last < 0) 0 else last), 0, null, 12)
                layer.select(index)
            }
        }
    }

    /**
     * Only a RoutesLoaded result has routes here. Transit, loading, idle and failed results give
     * null, as does an index past the end (getOrNull).
     */
    fun selectedRoute(): Route? {
        val directRoutes = _routeState.value.result as? RoutesLoaded
        val routes = directRoutes?.routes ?: return null
        return routes.getOrNull(_routeState.value.selectedIndex)
    }

    /**
     * Choosing the current mode again returns early, so nothing reloads. Otherwise the selection
     * and details are reset because the route list will change, the mode is saved, and the routes
     * load again.
     */
    fun setMode(mode: String) {
        if (mode == _routeState.value.mode) return
        _routeState.update { it.copy(mode = mode, selectedIndex = 0, detailsOpen = false) }
        routePrefs.update { it.copy(mode = mode) }
        refresh(true)
    }

    // The route screen's avoid chips: a tap adds or removes the option, kept for the next plan as the mode is, and loads the
    // routes again.
    fun toggleOption(option: String) {
        // Set toggle: for example, options {"tolls"} with "tolls" gives {}, and with "ferries"
        // gives {"tolls","ferries"}. The preferences then copy the updated state's options.
        _routeState.update { it.copy(options = if (option in it.options) it.options - option else it.options + option) }
        routePrefs.update { it.copy(options = _routeState.value.options) }
        refresh(true)
    }

    // Back on the route screen closes a stop's search sheet.
    fun closeSearchSheet() {
        _sheetState.value = null
    }

    // The route screen's snackbar effect clears the notice once shown.
    fun consumeEvent() {
        _routeEvent.value = null
    }

    /**
     * An index outside the stops leaves the list unchanged, but refresh(false) still runs.
     */
    fun replacePlace(index: Int, place: PlaceRef) {
        _routeState.update { state ->
            if (index >= 0 && index < state.places.size) {
                val places = ArrayList(state.places)
                places[index] = place
                state.copy(places = places)
            } else {
                state
            }
        }
        refresh(false)
    }

    // The departure dialog's choice (RouteScreen): null leaves now.
    fun setDeparture(departure: java.time.ZonedDateTime?) {
        _routeState.update { it.copy(departure = departure) }
        refresh(false)
    }

    fun setSearchQuery(query: String) {
        // The sheet keeps the query only while it is open, but queryFlow is always set, so suggest
        // runs either way.
        _sheetState.update { it?.copy(query = query) }
        queryFlow.value = query
    }

    /**
     * Needs an open sheet. Its stop index and kind move into a pick that has no point yet. The
     * route layer is cleared so only the pick shows, and updateMapRoutes skips drawing while the
     * pick is pending.
     */
    fun startMapPick() {
        val sheet = sheetState.value
            ?: return
        _sheetState.value = null
        _pendingSelection.value = MapPickState(sheet.index, sheet.kind, null, null, null, false)
        mapController.routeLayer.clear(this)
    }

    // The pick dialog's cancel (ComposeLambda3 kind 12): the map pick ends and its search sheet comes back.
    fun cancelMapPick() {
        // A new sheet for the same stop index and kind replaces the pick.
        val pick = _pendingSelection.value ?: return
        _pendingSelection.value = null
        _sheetState.value = RouteSheet(pick.index, pick.kind)
    }

    // The map pick follows the camera while its card shows (kr5.d's effect): each settled centre is the picked point.
    suspend fun followMapPick() {
        container.mapState().cameraUpdates.state.collect { camera ->
            if (camera is CameraState && camera.settled) setPickedPoint(GeoPoint(camera.latitude, camera.longitude), null)
        }
    }

    // The map pick's confirm (the card binds "confirmMapPick()V"): its stop takes the picked point and its address.
    fun confirmMapPick() {
        // Nothing happens until the camera has settled on a point. cancelMapPick runs first so the
        // sheet holds the stop's index and kind, which applyPlace then reads and closes.
        val pick = _pendingSelection.value ?: return
        val point = pick.point ?: return
        cancelMapPick()
        applyPlace(PlaceRef(point.lat, point.lon, pick.title))
    }

    /**
     * Returns false, and starts nothing, when no route is selected, the mode is taxi or transit,
     * or fewer than two planned places exist. The planned places are used so a "my location" stop
     * carries the coordinates it was routed with.
     */
    fun startNavigation(): Boolean {
        val state = _routeState.value
        val route = selectedRoute() ?: return false
        val mode = state.mode
        val places = state.resolvedPlaces
        // taxi and transit routes are not navigated in-app
        if (mode == "taxi" || mode == "transit") return false
        if (places.size < 2) return false
        val strings = stringsFor(container.settings.current().language)
        // Every stop after the start becomes a navigation stop. One without a title is labelled
        // "my location" in the app's language when it is that stop, and otherwise has no label.
        val followup = places.drop(1).map { item ->
            NavStop(item.toLatLng(), item.title ?: if (item.isMyLocation) strings.myLocation() else null)
        }
        // Whether the routes came offline: the guidance then shows its rerouting as offline.
        val continueTracking = (state.result as? RoutesLoaded)?.offline == true
        val navigationStarted = mapController.navigator.start(
            route,
            mode,
            followup,
            if (NavigationSession.usesOptions(mode)) state.options.toList() else emptyList(),
            continueTracking
        )
        // A successful start sends the analytics event on the analytics scope. A refused start
        // posts NAV_FAILED for the snackbar instead.
        if (navigationStarted) {
            val analytics = container.analytics
            analytics.scope.launch { analytics.send("route.navigate", null, null) }
            return navigationStarted
        }
        _routeEvent.value = RouteWarning.NAV_FAILED
        return navigationStarted
    }

    suspend fun suggest(query: String) {
        // An empty query clears the suggestions and loading flag without calling any service.
        if (query.isEmpty()) {
            _sheetState.update { it?.copy(suggestions = emptyList(), loading = false, offline = false) }
            return
        }
        _sheetState.update { it?.copy(loading = true) }
        // The search centres on the device's location only when permission is given, location is
        // on, and the provider has a position. Otherwise it uses the map camera's centre.
        val hasLocation = container.locationTracker.permission.status.value != LocationAvailability.NO_PERMISSION &&
                container.locationTracker.permission.status.value != LocationAvailability.DISABLED
        var center = if (hasLocation) container.locationProvider.c() else null
        if (center == null) {
            center = container.mapState().cameraState(false).let { LatLng2(it.latitude, it.longitude) }
        }
        val city = container.configRepository.findCurrentCity()?.name
        // An API answer marks the list offline when it came from cache. A failed call falls back
        // to offline autocomplete, whose results are always marked offline.
        val (items, offline) = when (val response = container.api.suggest(query, center.lat, center.lon, city, 15)) {
            is ApiSuccess -> (response.value as SuggestResponse).items as List<SearchItem> to response.fromCache
            is ApiFailure -> container.offlineSearch.autocomplete(
                query,
                container.settings.current().language,
                center.lat,
                center.lon, 15, city
            ) as List<SearchItem> to true
        }
        // Drops items with no coordinates (they could not become a stop) and geo items of kind
        // "rubric".
        val filtered = items.filter { item ->
            item.latitude() != null && item.longitude() != null && !(item is GeoItem && item.kind == "rubric")
        }
        _sheetState.update { it?.copy(suggestions = filtered, loading = false, offline = offline) }
    }

    /**
     * Gives up the route layer and removes this view model as a map state listener when it is
     * destroyed.
     */
    override fun onCleared() {
        mapController.routeLayer.clear(this)
        container.mapState().removeListener(this)
    }

    fun getCached(cacheKey: String): CachedRoute? {
        // An entry is current only when all of these hold. Its age is 0 to 10 minutes. It was not
        // computed offline, unless the device is still offline. A short-lived entry is at most 2
        // minutes old. A "my location" stop needs either the device within 150 m of it, or, with
        // no current fix, an age of at most 2 minutes. For example, a 5-minute-old online result
        // whose location stop is 200 m away is stale.
        val cached = routeCache[cacheKey] as CachedRoute? ?: return null
        val age = SystemClock.elapsedRealtime() - cached.createdAt
        val online = container.network.isOnline()
        val stopLocation = cached.places.firstOrNull { it.isMyLocation }?.toLatLng()
        val currentLocation = container.locationProvider.c()
        // entries live up to 10 minutes; offline results and location-bound results expire sooner
        val isActual = age in 0L..600000L &&
                (!cached.computedOffline || !online) &&
                (!cached.shortLived || age <= 120000L) &&
                (stopLocation == null ||
                        (if (currentLocation == null) age <= 120000L
                        else !(distanceMeters(currentLocation, stopLocation) > 150.0)))
        // A stale entry is removed here, so the next lookup misses at once and a load replaces it.
        if (!isActual) {
            routeCache.remove(cacheKey)
        }
        return if (isActual) cached else null
    }

    fun closeRouteDetails() {
        _routeState.update { it.copy(detailsOpen = false) }
    }

    suspend fun saveRouteToFavorites(
        key: String,
        places: List<PlaceRef>,
        destination: PlaceRef,
        mode: String,
        label: (PlaceRef) -> String,
        strings: ExtendedContext
    ) {
        // Reads the favourites once. A route favourite with the same payload (the encoded stops
        // and mode) already present posts ALREADY_SAVED and adds nothing.
        val saved = container.favorites.favoriteEntities().first()
        if (saved.any { it.type == "route" && it.payload == key }) {
            _routeEvent.value = RouteWarning.ALREADY_SAVED
            return
        }
        // The title joins the first and last stop labels with an arrow, and the subtitle is the
        // mode's label.
        val title = "${label(places.first())} \u2192 ${label(places.last())}"
        val subtitle = strings.modeLabel(mode)
        container.favorites.add(
            FavoriteDraft(
                type = "route",
                id = null,
                title = title,
                subtitle = subtitle,
                lat = destination.lat,
                lon = destination.lon,
                icon = "route",
                payload = key
            ),
            null
        )
        _routeEvent.value = RouteWarning.SAVED
    }

    /**
     * Drops empty inner stops but keeps the first and last even when empty; for example, [A, null,
     * B, null] becomes [A, B, null]. The state is returned unchanged when nothing was dropped. It
     * does not re-plan by itself.
     */
    fun removeEmptyStops() {
        _routeState.update { state ->
            val places = state.places
            val kept = places.filterIndexed { index, place ->
                place != null || index == 0 || index == places.size - 1
            }
            if (kept.size != places.size) state.copy(places = kept) else state
        }
    }

    /**
     * Fills the per-mode minimum duration from cached results only, and starts no load. With more
     * than two stops, transit is compared only against transit and the other modes only against
     * each other, because transit plans just the end points. getCached may evict stale entries
     * along the way.
     */
    fun cheapestByMode(state: RouteState): HashMap<String, Double> {
        val result = HashMap<String, Double>()
        val multiStop = state.places.size > 2
        for (mode in travelModes) {
            if (multiStop && (mode == "transit") != (state.mode == "transit")) {
                continue
            }
            val cached = getCached(cacheKey(state.copy(mode = mode)))
            when (val data = cached?.result) {
                is RoutesLoaded -> data.routes.minOfOrNull { it.duration }?.let { result[mode] = it }
                is TransitResult -> (data.routes as List<TransitRoute>).minOfOrNull { it.duration }?.let { result[mode] = it }
                else -> {}
            }
        }
        return result
    }

    /**
     * Builds the key from the mode, the waypoints as "lat,lon" joined by ";" (an empty stop gives
     * an empty slot), the sorted options, the transit departure and the language. For example, car
     * with two stops, options tolls and ferries, and no transit part gives
     * "car|a,b;c,d|ferries,tolls||" followed by the language code.
     */
    fun cacheKey(state: RouteState): String {
        val waypointKey = waypoints(state).joinToString(";") { place ->
            if (place == null) "" else "${place.lat},${place.lon}"
        }
        val mode = state.mode
        // Sorting makes the key independent of the order the options were toggled in. Modes
        // without options get an empty part.
        val optionsKey = if (NavigationSession.usesOptions(mode)) state.options.sorted().joinToString(",") else ""
        var transitKey = ""
        if (mode == "transit") {
            val departure = state.departure
            // The departure is moved to the transit zone and its first 16 formatted characters
            // (date, hours and minutes) are kept, so departures within the same minute share a
            // key. No departure gives "now".
            transitKey = if (departure != null) {
                departure.withZoneSameInstant(transitZone).withNano(0)
                    .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME).take(16)
            } else {
                "now"
            }
        }
        val language = container.settings.current().language.code
        return "$mode|$waypointKey|$optionsKey|$transitKey|$language"
    }

    // The route timeline's remove button (inner stops only), then re-plans like moveStop.
    fun removeStop(index: Int) {
        // An out-of-range index leaves the stops unchanged, though refresh(false) still runs.
        _routeState.update { state ->
            if (index >= 0 && index < state.places.size) state.copy(places = state.places.filterIndexed { i, _ -> i != index }) else state
        }
        refresh(false)
    }

    // The planner header's swap button (TransitRouteLambda): the stops in reverse order, planned again like moveStop.
    fun swap() {
        // Reverses every stop, including a "my location" start, which therefore becomes the end.
        _routeState.update { it.copy(places = it.places.reversed()) }
        refresh(false)
    }

    /**
     * Removes first and then inserts into the shortened list. For example, [A, B, C, D] moved from
     * 0 to 2 gives [B, C, A, D]. Indexes out of range leave the list unchanged.
     */
    fun moveStop(fromIndex: Int, toIndex: Int) {
        if (fromIndex == toIndex) return
        _routeState.update { state ->
            if (fromIndex >= 0 && fromIndex < state.places.size && toIndex >= 0 && toIndex < state.places.size) {
                val places = ArrayList(state.places)
                places.add(toIndex, places.removeAt(fromIndex))
                state.copy(places = places)
            } else {
                state
            }
        }
        refresh(false)
    }

    /**
     * A point given with its address needs no lookup. Without one, the pick is marked resolving
     * and a reverse lookup fills the address, or null when it fails. The earlier lookup is
     * cancelled first in either case. The map state is told of the camera position for this point.
     */
    fun setPickedPoint(point: GeoPoint, address: String?) {
        _pendingSelection.update {
            it?.copy(point = point, address = address, placeInfo = null, resolving = address == null)
        }
        container.mapState().onCameraMove(LatLng2(point.lat, point.lon), this)
        addressJob?.cancel()
        if (address != null) return
        addressJob = viewModelScope.launch {
            val resolved = container.geocoder.reverse(point)
            _pendingSelection.update { it?.copy(address = resolved, resolving = false) }
        }
    }

    /**
     * Selects first, so the map highlights the route, and then opens its details.
     */
    fun openRouteDetails(index: Int) {
        selectRoute(index)
        _routeState.update { it.copy(detailsOpen = true) }
    }

    /**
     * Opens a fresh search sheet for the stop at index, with the query emptied.
     */
    fun setPendingPoint(index: Int, kind: PointKind = PointKind.POINT) {
        queryFlow.value = ""
        _sheetState.value = RouteSheet(index, kind)
    }

    /**
     * A result without coordinates is ignored. The query is remembered on the container's app
     * scope rather than viewModelScope. Organisations and geo items pass their address as the
     * subtitle.
     */
    fun selectSearchItem(item: SearchItem) {
        val lat = item.latitude() ?: return
        val lon = item.longitude() ?: return
        container.appScope.launch { container.recentQueries().remember(item) }
        val subtitle = when (item) {
            is OrgShort -> item.address
            is GeoItem -> item.address
            else -> null
        }
        applyPlace(PlaceRef(lat, lon, item.title, subtitle, item.source(), item.id))
    }

    /**
     * The target stop comes from the open sheet, or else from a pending map pick; with neither,
     * nothing changes. A home or work pick is also saved as that favourite, titled with the
     * place's own title or the localized "home" or "work". The sheet then closes and empty inner
     * stops are trimmed.
     */
    fun applyPlace(place: PlaceRef) {
        var sheet = _sheetState.value
        if (sheet == null) {
            val pick = _pendingSelection.value
            sheet = if (pick != null) RouteSheet(pick.index, pick.kind) else null
            if (sheet == null) return
        }
        val index = sheet.index
        val kind = sheet.kind
        when (kind) {
            PointKind.POINT -> replacePlace(index, place)
            PointKind.HOME, PointKind.WORK -> {
                val type = if (kind == PointKind.HOME) "home" else "work"
                val strings = stringsFor(container.settings.current().language)
                val title = place.title ?: if (kind == PointKind.HOME) strings.home() else strings.work()
                viewModelScope.launch { container.favorites.savePlace(type, title, place) }
                replacePlace(index, place.copy(title = title, source = type))
            }
        }
        _sheetState.value = null
        removeEmptyStops()
    }

    /**
     * A saved favourite of this type fills the sheet's stop at once. Otherwise the sheet reopens
     * in home or work mode, so the next place chosen is saved as that favourite too.
     */
    fun selectFavoriteForSheet(type: String) {
        val sheet = _sheetState.value ?: return
        val favorite = favoritesFlow.value.firstOrNull { it.type == type }
        if (favorite != null) {
            applyPlace(PlaceRef(favorite.lat, favorite.lon, favorite.title, favorite.subtitle, type, null))
            return
        }
        queryFlow.value = ""
        _sheetState.value = RouteSheet(sheet.index, if (type == "home") PointKind.HOME else PointKind.WORK)
    }

    fun updateMapRoutes(zoom: Boolean) {
        // Draws nothing before start and while a map pick is showing, so the pick owns the map.
        if (!started || _pendingSelection.value != null) return
        val state = _routeState.value
        val points: List<GeoPoint> = state.resolvedPlaces.map { GeoPoint(it.lat, it.lon) }
        val mapRoutes: List<RouteData>
        when (val result = state.result) {
            is RoutesLoaded -> {
                mapRoutes = result.routes.map { route -> RouteModelBuilder.buildRouteModel(route, points) }
            }
            is TransitResult -> {
                // Transit routes frame the map on the first and last planned point. With fewer
                // than two points, all of them are used.
                val endpoints = if (points.size >= 2) listOf(points.first(), points.last()) else points
                mapRoutes = (result.routes as List<TransitRoute>).map { route ->
                    val segments = ArrayList<MapSegment>()
                    var offset = 0
                    for (section in route.sections) {
                        // A section without a polyline falls back to a straight line between its
                        // from and to points. Sections left with fewer than 2 points are skipped.
                        var line = decodePolyline(section.polyline)
                        if (line.isEmpty()) {
                            val from = section.from?.let { GeoPoint(it.lat, it.lon) }
                            val to = section.to?.let { GeoPoint(it.lat, it.lon) }
                            line = listOfNotNull(from, to)
                        }
                        val segment = if (line.size < 2) {
                            null
                        } else {
                            // Each segment's offset is the number of points before it in the
                            // joined path. For example, sections of 5, 1 (skipped) and 3 points
                            // get offsets 0 and 5, and the path has 8 points. A ride without a
                            // known line colour gets a default colour.
                            val nextOffset = line.size + offset
                            // walking sections are drawn dashed in grey, rides in their line colour
                            val built = if (section.isWalking()) {
                                MapSegment(line, -9079435, true, offset)
                            } else {
                                val color = TransitColors.colorOf(section.line?.color) ?: -14776091
                                MapSegment(line, color, false, offset)
                            }
                            offset = nextOffset
                            built
                        }
                        if (segment != null) {
                            segments.add(segment)
                        }
                    }
                    val path = ArrayList<GeoPoint>()
                    for (segment in segments) {
                        path.addAll(segment.points as List<GeoPoint>)
                    }
                    // With no planned points, the path's own ends frame the map.
                    val bounds = if (endpoints.isEmpty()) listOfNotNull(path.firstOrNull(), path.lastOrNull()) else endpoints
                    RouteData(route.routeId, path, segments, bounds)
                }
            }
            else -> {
                // With no result, only the stops with a fixed position are shown, since "my
                // location" has no point yet. Each keeps its index in the waypoint list.
                val known = ArrayList<Pair<Int, GeoPoint>>()
                waypoints(state).forEachIndexed { index, place ->
                    val entry = place?.takeUnless { it.isMyLocation }?.let { index to GeoPoint(it.lat, it.lon) }
                    if (entry != null) {
                        known.add(entry)
                    }
                }
                val bounds: List<GeoPoint> = when {
                    known.isEmpty() -> emptyList()
                    // A lone known stop that is not the start is listed twice, while a lone start
                    // is listed once. With none, nothing is drawn.
                    known.size == 1 && known.first().first != 0 ->
                        listOf(known.first().second, known.first().second)
                    else -> known.map { it.second }
                }
                mapRoutes = if (bounds.isNotEmpty()) {
                    listOf(RouteData("points", emptyList<GeoPoint>(), emptyList<RouteSegment>(), bounds))
                } else {
                    emptyList()
                }
            }
        }
        // The layer is cleared when there is nothing to draw. Otherwise the selection is clamped
        // to the routes shown; for example, index 2 with one route shows route 0.
        if (mapRoutes.isEmpty()) {
            mapController.routeLayer.clear(this)
        } else {
            mapController.routeLayer.show(this, mapRoutes, state.selectedIndex.coerceIn(0, mapRoutes.size - 1))
        }
        // Zooming only bumps a counter, so the screen sees a new fit request even when the routes
        // are the same.
        if (zoom) {
            _routeState.update { it.copy(fitRequests = it.fitRequests + 1) }
        }
    }

    // The stop actions' names (MapPickCommand): the sheet's home and work (kinds 5, 6) and its map pick (kind 7).
    fun selectPlaceByType(type: String) = selectFavoriteForSheet(type)
    fun clearSheet() = startMapPick()

    fun selectFavorite(type: String) {
        // Targets the first empty stop, or the last stop when none is empty. A saved favourite
        // replaces it directly; otherwise a home or work search sheet opens for that stop.
        val index = _routeState.value.places.indexOfFirst { it == null }.takeIf { it >= 0 }
            ?: (_routeState.value.places.size - 1)
        val favorite = favoritesFlow.value.firstOrNull { it.type == type }
        if (favorite != null) {
            replacePlace(index, PlaceRef(favorite.lat, favorite.lon, favorite.title, favorite.subtitle, type, null))
            return
        }
        setPendingPoint(index, if (type == "home") PointKind.HOME else PointKind.WORK)
    }

    // "Precise" is Android's name for the fine-location grant: with it, a route start waits for a fresh GPS fix.
    private val SessionSettings.precise: Boolean get() = container.locationTracker.location.hasFineLocationPermission()

    suspend fun attachCurrentLocation(places: List<PlaceRef>): List<PlaceRef>? {
        // Stops with no "my location" entry come back unchanged, and an empty list is returned as
        // is.
        if (places.isEmpty() || places.none { it.isMyLocation }) return places

        val locationTracker = container.locationTracker
        val locationProvider = container.locationProvider

        locationTracker.refresh()

        // Without permission, or with location off, the result becomes a failure for the screen
        // and null tells the caller not to plan.
        val permissionError = when (locationTracker.permission.status.value) {
            LocationAvailability.NO_PERMISSION -> RouteError.NO_PERMISSION
            LocationAvailability.DISABLED -> RouteError.LOCATION_OFF
            else -> null
        }
        if (permissionError != null) {
            _routeState.update { it.copy(result = RoutePlanFailed(permissionError)) }
            return null
        }

        // A fix may be up to 5 s old with fine location and 30 s old without it.
        val maxAge = if (locationProvider.settings.precise) 5000L else 30000L
        var location: Location? = null
        val fix = locationProvider.lastFix.value
        if (fix != null) {
            // The provider's last fix is used only without fine location, when it is not STALE and
            // its age is within range. With fine location it is skipped. For example, a coarse
            // 12-second-old fix is used, while any fix is skipped under fine location.
            val usable = if (!locationProvider.settings.precise && fix.status != FixStatus.STALE) {
                fix.takeIf { it.ageMillis() in 0L..maxAge }
            } else {
                null
            }
            location = usable?.toLocation()
        }
        if (location == null) {
            location = locationTracker.location.lastLocationState.value as Location?
            if (location != null) {
                // The age is the tracker's location age in milliseconds from elapsed-realtime
                // nanoseconds. A negative or too-old value sends the code on to a fresh fix.
                val age = (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000L
                if (age < 0L || age > maxAge) {
                    location = null
                }
            }
        }
        if (location == null) {
            // Waits at most 8 seconds for a fresh fix, and gets null on timeout.
            location = withTimeoutOrNull(8000L) {
                locationTracker.fetchFreshLocation(maxAge)
            }
        }

        val found = location
        if (found != null) {
            lastLocation = found
            // Only the "my location" stops take the fix's coordinates; the other stops are kept as
            // they are.
            return places.map { place ->
                if (place.isMyLocation) place.copy(lat = found.latitude, lon = found.longitude) else place
            }
        }
        _routeState.update { it.copy(result = RoutePlanFailed(RouteError.NO_LOCATION)) }
        return null
    }

    fun forgetRoute() {
        // Removes the current state's entry so refresh cannot serve it again, and refreshes the
        // tracker before reloading.
        val key = cacheKey(_routeState.value)
        routeCache.remove(key)
        container.locationTracker.refresh()
        refresh(true)
    }

    fun saveRoute() {
        val state = _routeState.value
        // Saves the waypoints, so transit keeps only its end points. At least two filled stops are
        // needed.
        val routePoints = waypoints(state).filterNotNull()
        if (routePoints.size < 2) return
        val encoded = AppJson.json.encodeToString(
            SavedRoute.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<SavedRoute>,
            SavedRoute(
                state.mode,
                routePoints.map { stop ->
                    if (stop.isMyLocation) {
                        // "My location" is saved as a flag without coordinates, so a saved route
                        // starts from wherever the device is when it is used.
                        RouteHistoryPoint(0.0, 0.0, null, true)
                    } else {
                        RouteHistoryPoint(stop.lat, stop.lon, stop.title, false)
                    }
                }
            )
        )
        val strings = stringsFor(container.settings.current().language)
        // The favourite's position is the last planned point, which has real coordinates even for
        // "my location", else the last stop as entered.
        val finalPlace = state.resolvedPlaces.lastOrNull() ?: routePoints.last()

        if (!savingRoute) {
            savingRoute = true
            viewModelScope.launch {
                try {
                    saveRouteToFavorites(
                        encoded, routePoints, finalPlace, state.mode,
                        { place -> placeLabel(strings, place) }, strings
                    )
                } finally {
                    savingRoute = false
                }
            }
        }
    }

    // The error cards' retry: forgets the cached load and loads again (forgetRoute).
    fun retry() = forgetRoute()

    fun refresh(clearCache: Boolean) {
        // Cancels any load in flight, so an older state's load cannot overwrite this one.
        loadJob?.cancel()

        val state = _routeState.value
        if (!state.isComplete()) {
            // Incomplete stops reset to idle with no per-mode times. The known stops are still
            // drawn, and the map zooms only when a stop other than "my location" has a position.
            _routeState.update { it.copy(result = RouteIdle, detailsOpen = false, cheapest = emptyMap()) }
            val routePointCount = waypoints(state).count { it != null && !it.isMyLocation }
            updateMapRoutes(routePointCount > 0)
            return
        }

        val cacheKey = cacheKey(state)
        val cached = getCached(cacheKey)
        if (cached != null) {
            // A cached hit restores its result and planned places, resets the selection, and
            // computes the per-mode times from the state before this update.
            _routeState.update {
                it.copy(
                    result = cached.result as RouteLoad,
                    selectedIndex = 0,
                    detailsOpen = false,
                    resolvedPlaces = cached.places,
                    cheapest = cheapestByMode(it)
                )
            }
            updateMapRoutes(true)
            return
        }

        // On a miss, loading shows with the cached per-mode times, and the load gets the snapshot
        // state and key taken above rather than later edits.
        _routeState.update { it.copy(result = RouteLoading, detailsOpen = false, cheapest = cheapestByMode(it)) }
        loadJob = viewModelScope.launch {
            // The first-commit load (RouteBuilder3) stores its entry under the key of the snapshot taken when refresh began.
            RouteBuilder3(clearCache, this@RouteViewModel, state, cacheKey)(this)
        }
    }

    companion object {
        // setPendingPoint with its default kind, as the stop actions call it (MapPickCommand kinds 7 and 8).
        @JvmStatic
        fun selectPoint(viewModel: RouteViewModel, index: Int) = viewModel.setPendingPoint(index)

        @JvmStatic
        fun placeLabel(strings: ExtendedContext, stop: PlaceRef): String {
            if (stop.isMyLocation) return strings.myLocation()
            return stop.title ?: String.format(Locale.ROOT, "%.5f, %.5f", stop.lat, stop.lon)
        }

        // transit routes only use the first and last stop
        @JvmStatic
        fun waypoints(state: RouteState): List<PlaceRef?> {
            // A transit state with fewer than two stops keeps its list as it is.
            val places = state.places
            return if (state.mode == "transit" && places.size >= 2) listOf(places.first(), places.last()) else places
        }

        /**
         * Maps by ordinal, so it depends on RouteFailure's declaration order. Transit separates
         * "not found" and "no offline data" from the other modes' errors.
         */
        fun errorFor(failure: RouteFailure, transit: Boolean): RouteError = when (failure.ordinal) {
            0 -> RouteError.OFFLINE
            1 -> RouteError.SERVER
            2 -> if (transit) RouteError.TRANSIT_NOT_FOUND else RouteError.NOT_FOUND
            3 -> RouteError.RATE_LIMITED
            4 -> if (transit) RouteError.TRANSIT_NO_OFFLINE else RouteError.OFFLINE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// The planner's reverse lookup of a picked point: the backend's title for the place there
// (v1/geo/reverse), null when the lookup fails.
val AppContainer.geocoder: TakmynApiService get() = api
/**
 * The title of the reverse-geocode answer, or null when the call has no value.
 */
suspend fun ApiService.reverse(point: GeoPoint): String? =
    (reverseGeocode(point.lat, point.lon).getOrNull() as tm.takmyn.core.model.GeoReverse?)?.title
