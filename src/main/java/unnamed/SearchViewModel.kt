/*
 * Drives a location-based search screen: four setup coroutines start in init, and so does a first
 * search at the saved camera position when no permitted location exists. Two separate gates feed
 * searches: requestSearch uses loading with pendingLocation, and enqueueSearch uses busy with
 * pendingRequest, launching SearchCoroutine with modes 0 and 1. searchNear tries the cache store
 * first, widens a bounding box when the cache is empty, and then either publishes into
 * resultsState or schedules an exponential retry. setVisible rechecks freshness and retry timing
 * whenever the screen becomes visible, and showAdIfNeeded launches an ad coroutine for each
 * selected ad id only once.
 */
package unnamed

import android.os.SystemClock
import tm.takmyn.core.model.AdItem
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.SearchResponse

// The queued request's stationary flag: the pair's second value under its shrunk name.
private val ValuePair.g: Any? get() = second

class SearchViewModel(@JvmField val container: AppContainer) : BaseViewModel() {

    private companion object

    @JvmField var lastLocation: LatLng2? = null
    @JvmField var initialized = false
    @JvmField var loading = false
    @JvmField var pendingLocation: LatLng2? = null
    @JvmField var visible = false
    @JvmField var showAds = false
    /**
     * Read together with lastLocation by requestSearch to decide whether a nearby stationary
     * search is still recent enough to skip.
     */
    @JvmField var lastUpdateTime = 0L
    @JvmField var lastSearchLocation: LatLng2? = null
    /**
     * True only when the last published results came from the cache store rather than the
     * widening-box fallback.
     */
    @JvmField var searchedWithCache = false
    @JvmField var lastRegion: Language? = null
    @JvmField var busy = false
    @JvmField var pendingRequest: ValuePair? = null
    /**
     * Capped at 5 by searchNear so that the shift in the backoff delay stays small.
     */
    @JvmField var retryCount = 0
    @JvmField var retryAfter = 0L

    @JvmField val cacheFlow = FlowUtils.I(
        TransformedFlow(container.alertRepository.rubrics, 1), ScopeProvider.a(this), SharingModes.a, emptyList<Any?>()
    )
    @JvmField val searchFlow = FlowUtils.I(
        container.getAccounts().e(8), ScopeProvider.a(this), SharingModes.a, emptyList<Any?>()
    )
    @JvmField val locationFlow = FlowUtils.I(
        TransformedFlow(container.tokenProvider.a(), 8), ScopeProvider.a(this), SharingModes.a, ValuePair(null, null)
    )
    /**
     * Unlike the other shared flows, this one uses WhileSubscribedSharing with a 5000 ms stop
     * timeout.
     */
    @JvmField val settingsFlow = FlowUtils.I(
        TransformedFlow(container.dataRepository.i, 9), ScopeProvider.a(this),
        WhileSubscribedSharing(5000L, Long.MAX_VALUE), emptyList<Any?>()
    )
    @JvmField val selectedAdState = StateFlowFactory.e(null)
    @JvmField val selectedAdFlow = FlowUtils.e(selectedAdState)

    @JvmField val pendingIds = LinkedHashSet<Long>()
    @JvmField val shownAdIds = LinkedHashSet<Long>()

    init {
        TransitUtils.x(ScopeProvider.a(this), null, null, SetupCoroutine(this, null, 1), 3)
    }

    @JvmField val resultsState = StateFlowFactory.e(emptyList<Any?>())
    @JvmField val resultsFlow = FlowUtils.e(resultsState)

    init {
        TransitUtils.x(ScopeProvider.a(this), null, null, SetupCoroutine(this, null, 2), 3)
        // With no usable device position, the saved camera centre seeds the first queued search,
        // marked stationary.
        if (getPermittedLocation() == null) {
            enqueueSearch(container.settings().savedCamera.let { LatLng2(it.latitude, it.longitude) }, true)
        }
        TransitUtils.x(ScopeProvider.a(this), null, null, SetupCoroutine(this, null, 3), 3)
        TransitUtils.x(ScopeProvider.a(this), null, null, SetupCoroutine(this, null, 4), 3)
    }

    fun getCurrentLocation(): LatLng2 {
        val location = getPermittedLocation()
        if (location == null) {
            return container.settings().savedCamera.let { LatLng2(it.latitude, it.longitude) }
        }
        return location
    }

    fun requestSearch(location: LatLng2, isStationary: Boolean) {
        // While a search is loading, only the newest location is kept in pendingLocation, and
        // earlier ones are dropped.
        if (loading) {
            pendingLocation = location
            return
        }

        val previous = lastLocation

        // Skip a search close to the last one; with isStationary only while that one is still recent.
        if (!isStationary && initialized && previous != null && GeoMath.r(previous, location) < 3000.0 ||
            isStationary && initialized && previous != null && GeoMath.r(previous, location) < 3000.0 &&
            SystemClock.elapsedRealtime() - lastUpdateTime < 60000L
        ) return

        // Set before launching so that calls arriving meanwhile take the pendingLocation branch.
        loading = true
        TransitUtils.x(ScopeProvider.a(this), null, null, SearchCoroutine(this, location, null, 0), 3)
    }

    suspend fun searchNear(location: LatLng2) {
        // May only record pendingLocation if a search is already loading.
        requestSearch(location, false)

        val region = container.repository.current().language
        val latitude = location.a
        val longitude = location.b

        val response = (container.cacheStore.search(
            SearchParams2(null, null, latitude, longitude, null, 10, 1651)
        ) as? OkResult)?.value as SearchResponse?
        val cached = response?.items?.filterIsInstance<OrgShort>()?.takeIf { it.isNotEmpty() }

        // A cache response with no OrgShort items becomes null through takeIf, so the box search
        // runs instead.
        val cacheResults: List<Any?> = cached ?: fetchFallbackResults(location)

        if (cacheResults.isEmpty()) {
            // Back off exponentially, up to a minute, after an empty result.
            retryCount = (retryCount + 1).coerceAtMost(5)
            // retryCount 1 waits 5000 ms, then 10000, 20000 and 40000; at 5 the shift gives 80000,
            // which minOf cuts to 60000.
            retryAfter = SystemClock.elapsedRealtime() + minOf(60000L, (5000L shl (retryCount - 1)))
            return
        }

        retryCount = 0
        retryAfter = 0L
        lastSearchLocation = location
        searchedWithCache = cached != null
        lastRegion = region
        resultsState.n(null, cacheResults)
    }

    // Widens the box step by step until at least five results are found.
    suspend fun fetchFallbackResults(location: LatLng2): List<Any?> {
        val left = location.b
        val down = location.a
        var results: List<Any?> = emptyList()
        // At 1.0 the box spans ±0.01 in longitude and ±0.008 in latitude; at 6.0 it spans ±0.06
        // and ±0.048. If even the widest box finds fewer than five, its results, possibly empty,
        // are returned anyway.
        for (radiusKm in listOf(1.0, 2.5, 6.0)) {
            val box = BoundingBox2(
                left - 0.01 * radiusKm,
                down - 0.008 * radiusKm,
                left + 0.01 * radiusKm,
                down + 0.008 * radiusKm
            )
            results = container.locationManager.c(box, container.repository.current().language)
            if (results.size >= 5) break
        }
        return results
    }

    fun isRetryDue(): Boolean {
        return SystemClock.elapsedRealtime() >= retryAfter
    }

    /**
     * Any one of four conditions forces a refresh: no earlier search, a move past 500 by
     * GeoMath.r, empty results, or a region that is a different instance, since !== compares
     * references.
     */
    fun shouldRefresh(location: LatLng2): Boolean {
        val last = lastSearchLocation
        return last == null || GeoMath.r(last, location) > 500.0 ||
            (resultsState.value as List<*>).isEmpty() ||
            lastRegion !== container.repository.current().language
    }

    fun enqueueSearch(location: LatLng2, isStationary: Boolean) {
        if (busy) {
            val existing = pendingRequest
            // The stationary flag is sticky, so once any queued request is stationary the merged
            // one stays stationary while its location becomes the newest.
            val newStationary = isStationary || (existing != null && existing.g as Boolean)
            pendingRequest = ValuePair(location, newStationary)
        } else {
            busy = true
            TransitUtils.x(ScopeProvider.a(this), null, null, SearchCoroutine(this, location, null, 1), 3)
        }
    }

    fun setVisible(visible: Boolean) {
        if (visible == this.visible) return
        this.visible = visible
        if (visible) {
            val location = getCurrentLocation()
            // Runs only on a change to visible; a backoff still in force suppresses the search
            // even when the results are stale.
            if (shouldRefresh(location) && isRetryDue()) {
                enqueueSearch(location, false)
            }
        }
    }

    fun getPermittedLocation(): LatLng2? {
        val status = container.mapConfig.d.f.value as LocationStatus2?
        return if (status == LocationStatus2.NO_PERMISSION || status == LocationStatus2.DISABLED) {
            null
        } else {
            container.trackingManager.c()
        }
    }

    fun showAdIfNeeded() {
        val ad = selectedAdState.value as AdItem? ?: return
        val id = ad.id

        if (!showAds) return
        if (shownAdIds.contains(id) || !container.network.c()) return
        // The id is recorded before the coroutine launches, so the same ad is never launched twice
        // even if the first launch fails.
        shownAdIds.add(id)

        TransitUtils.x(ScopeProvider.a(this), null, null, AdCoroutine(this, ad, null, 1), 3)
    }
}
