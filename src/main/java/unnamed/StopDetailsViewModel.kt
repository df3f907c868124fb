package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.StopDetails

/**
 * Loads a transit stop's details and moves the map onto the stop.
 */
class StopDetailsViewModel(
    @JvmField val app: AppContainer,
    @JvmField val stopRequest: StopItem,
) : cj5(), ForegroundTask {

    @JvmField
    var isRefreshing = false

    @JvmField
    val stateHolder: gs4 = kr5.e(TransitStopState(null, null, false, false, 31))

    @JvmField
    val state: zt3 = rr0.e(stateHolder)

    /**
     * When the request carries a location, init has already moved the map, so the move after
     * loading is skipped.
     */
    @JvmField
    var hasNotifiedUpdate: Boolean = stopRequest.location != null

    // The stop screen is showing (StopMarkerUpdater's name): while it is, a refresh refocuses the map.
    var isActive: Boolean
        get() = isRefreshing
        set(value) {
            isRefreshing = value
        }

    init {
        val c3 = stopRequest.location
        if (c3 != null) {
            app.map().focus(c3, this)
            MapController2.moveTo(app.map(), c3, app.map().zoomFor(16.5), 0, 4)
        }
    }

    override fun d() {
        // Releases the focus taken with this view model as owner in init and after loading.
        app.map().release(this)
    }

    // Reloads the stop (StopMarkerUpdater's name for the load).
    suspend fun refresh() = fetchStopDetails()

    // The error view's retry button (BoundMethodReference kind 28): the load again, in this view model's scope.
    fun retry() {
        viewModelScope.launch { fetchStopDetails() }
    }

    suspend fun fetchStopDetails() {
        // State changes only when no stop is shown yet, so a refresh does not touch the stop
        // already shown.
        if ((stateHolder.value as TransitStopState).stop == null) {
            stateHolder.n(null, TransitStopState.copy(stateHolder.value as TransitStopState, true, 26))
        }

        val client = app.transit.client
        val result = client.send(
            client.buildRequest("GET", "v1/transit/stops/${stopRequest.id}", mapOf(), null),
            StopDetails.serializer(),
        ) as ApiResult<*>

        if (result is ApiSuccess) {
            stateHolder.n(null, TransitStopState(result.data as StopDetails, null, result.cached, false, 20))
        } else {
            if (result !is ApiFailure) {
                WhenBranches.noMatch()
                return
            }
            // On failure, try the local cache first, then the fallback loader when nothing is shown yet.
            val user = app.settings.current().language
            val cache = CacheAccess.of(app).stopCache
            val cached: StopDetails? = if (cache == null) {
                null
            } else {
                cache.query(StopLookup(cache, stopRequest.id, user.key, null, 1)) as StopDetails?
            }
            val details: StopDetails? = if (cached != null) {
                cached
            } else if ((stateHolder.value as TransitStopState).stop != null) {
                null
            } else {
                app.stopLoader.load(stopRequest.id, user) as StopDetails?
            }
            stateHolder.n(
                null,
                if (details != null) {
                    TransitStopState(details, null, true, cached != null, 4)
                } else if ((stateHolder.value as TransitStopState).stop != null) {
                    TransitStopState.copy(stateHolder.value as TransitStopState, false, 22)
                } else {
                    // The error is stored only when there is no cached, loaded or shown stop.
                    TransitStopState(null, result.error as ApiError, false, false, 26)
                },
            )
        }

        val b = (stateHolder.value as TransitStopState).stop
        if (b != null) {
            val im = LatLng2(b.latitude, b.longitude)
            // The map is refocused only on a refresh. moveTo runs at most once per view model
            // because hasNotifiedUpdate stays true.
            if (isRefreshing) {
                app.map().focus(im, this)
                if (!hasNotifiedUpdate) {
                    hasNotifiedUpdate = true
                    MapController2.moveTo(app.map(), im, app.map().zoomFor(16.5), 0, 4)
                }
            }
        }
    }

    // What the stop screen runs while it is started: the 60 s reload.
    override suspend fun run() { autoRefreshLoop() }
}

// The loaded stop and its cache flag under the names this view model reads them by.
private val OkResult.data: Any? get() = value
private val OkResult.cached: Boolean get() = fromCache
