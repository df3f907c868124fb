/*
 * Runs one load of an organisation card for an OrgDetailViewModel: it marks uiState as loading,
 * fetches the org with a cache fallback, then writes it into the view model's shared fields and
 * uiState, moves or focuses the map, saves a history entry and settles the reviews. Order matters,
 * since later steps read fields set earlier, such as orgName feeding selectedBuildingId and rating
 * feeding showBuilding and focusOrg.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import tm.takmyn.core.model.BuildingRef
import tm.takmyn.core.model.Entrance
import tm.takmyn.core.model.OpenStatus
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.OrgShort

/** Loads org details, applies them to UI state + map/markers and fetches reviews. */
class OrgMapUpdater(private val vm: OrgDetailViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    vm.uiState.value = vm.uiState.value.copy(loading = true, error = null)
    val session = vm.container.sessions.current().session
    // Becomes the state's offline flag and, when true, stops fetchReviews from running.
    var cached = false
    var org: OrgDetails?
    // With the cache enabled the network gets 3 s, then the cache is tried
    val result =
        if (vm.container.orgCache.isEnabled()) {
            withTimeoutOrNull(3000L) { vm.container.api.getOrg(vm.orgId) }
        } else {
            vm.container.api.getOrg(vm.orgId)
        }
    when (result) {
        is Success -> {
            cached = result.cached
            org = result.data as OrgDetails
        }
        is Failure -> {
            // Only a network error falls back to the cache; any other error, or a cache miss, ends
            // the load with that error shown.
            org = if (result.error.isNetworkError()) vm.container.orgCache.get(vm.orgId, session) else null
            if (org == null) {
                vm.uiState.value = vm.uiState.value.copy(loading = false, error = result.error)
                return
            }
            cached = true
        }
        // Timeout: the cache is tried first, and on a miss the API is called again with no time
        // limit.
        null -> {
            org = vm.container.orgCache.get(vm.orgId, session)
            if (org != null) {
                cached = true
            } else {
                when (val fresh = vm.container.api.getOrg(vm.orgId)) {
                    is Success -> {
                        cached = fresh.cached
                        org = fresh.data as OrgDetails
                    }
                    is Failure -> {
                        vm.uiState.value = vm.uiState.value.copy(loading = false, error = fresh.error)
                        return
                    }
                }
            }
        }
    }
    if (org == null) return
    val o: OrgDetails = org
    var building: BuildingRef? = o.building
    var openNow = vm.getOpenStatus(o)
    var location = vm.uiState.value.location()
    var coords = GeoPoint(o.lat, o.lon)
    val b = building
    if (b != null) {
        vm.selectedId = b.id
    }
    // Only a building with geometry updates the outline, rating and entrance markers; the pending
    // updateJob is cancelled first.
    if (b?.geometry != null) {
        vm.updateJob?.cancel()
        vm.orgName = b.geometry.toString()
        // Height wins, then the previous rating, then levels times 3.5, then 6: a building with no
        // height, no prior rating and 4 levels gets 14.0.
        vm.rating = b.height?.toFloat() ?: vm.rating ?: (b.levels?.times(3.5f) ?: 6f)
        if (o.entrances.isNotEmpty()) {
            // With no entrances the previous photos list is kept; each entrance becomes a marker
            // whose kind survives only if it is main.
            vm.photos = o.entrances.map { e -> EntranceMarker(e.ref, GeoPoint(e.lat, e.lon), e.kind == "main") }
        }
        if (vm.loadingDetails) {
             vm.container.getSettings().showBuilding(vm.rating, b.id, vm, vm.orgName, vm.photos)
        }
    } else if (b?.id != null && vm.orgName == null) {
        // A building with no geometry is refreshed by id, but only while no outline string has
        // been stored yet.
        vm.refresh(b.id)
    }
    // cached lands in the offline flag, and orgName, holding the geometry string, in the building
    // outline.
    vm.uiState.value =
        vm.uiState.value.copy(
            org = o,
            loading = false,
            isFavorite = cached,
            openStatus = openNow,
            error = null,
            selectedBuildingId = vm.orgName,
        )
    // A known location within 40 m replaces the org point: 25 m away makes distUser below 0, so
    // focusOrg runs; 50 m away keeps the org point and the map moves instead.
    if (location != null && vm.hasLocation) {
        val dist = LocationFormatter.distance(location, coords)
        if (dist <= 40.0) coords = location
    }
    if (vm.loadingDetails) {
        // Whether the org point lies within 3 m of the known location
        var isNearUser = false
        if (location != null && vm.hasLocation) {
            val distUser = LocationFormatter.distance(location, coords)
            if (!(distUser > 3.0)) {
                isNearUser = true
            }
        }
        if (isNearUser) {
            vm.container.getSettings().focusOrg(vm.orgId, coords, vm.orgName, vm.rating, vm.photos, vm, vm.selectedId)
        } else {
            vm.hasLocation = true
            vm.updateMap(coords)
        }
    }
    // The history entry takes the first rubric, the first non-fax phone and a preview from the
    // first photo's non-blank thumb, else its non-blank url, else a non-blank logo.
    if (!DeviceUtils.isHistoryDisabled(vm.container.appContext)) {
        vm.container.getAccounts().save(
           OrgShort(
               id = o.id,
               name = o.name,
               rubric = o.rubrics.firstOrNull()?.name,
               rubricSlug = o.rubrics.firstOrNull()?.slug,
               logo = o.icon,
               color = o.color,
               address = o.address,
               lat = o.lat,
               lon = o.lon,
               rating = o.rating,
               reviewsCount = o.reviewsCount,
               openStatus = o.openStatus,
               photoPreview = o.photos.firstOrNull()?.let { p -> p.thumb?.takeIf { !it.isBlank() } ?: p.url.takeIf { !it.isBlank() } } ?: o.logo?.takeIf { !it.isBlank() },
               phone = o.phones.firstOrNull { it.kind != "fax" }?.value,
               hasPromo = o.promos.isNotEmpty(),
               buildingId = building?.id,
               isVerified = o.isVerified
           )
       )
    }
    // A positive count with cached data leaves the current reviews untouched; a count of 0 clears
    // them.
    if (o.reviewsCount > 0 && !cached) {
        vm.fetchReviews()
    } else if (o.reviewsCount == 0) {
        vm.uiState.value = vm.uiState.value.copy(reviews = emptyList())
    }
  }
}

// The loader's names for what the card's state, the API result and the model hold.
private val OkResult.cached: Boolean get() = fromCache

/**
 * Null when the state has no location; otherwise lat and lon become a GeoPoint.
 */
private fun OrgUiState.location(): GeoPoint? = getLocation()?.let { GeoPoint(it.lat, it.lon) }

// isFavorite is the state's offline flag (the org came from the cache) and selectedBuildingId its
// building outline.
private fun OrgUiState.copy(
    org: OrgDetails? = this.org,
    loading: Boolean = this.loading,
    error: AuthError? = this.error,
    isFavorite: Boolean = offline,
    openStatus: OpenStatus? = status,
    selectedBuildingId: String? = buildingGeometry,
    reviews: List<Any?> = this.reviews,
): OrgUiState = OrgUiState(preview, org, loading, error as ApiError?, isFavorite, openStatus, reviews, selectedBuildingId)

// The selection layer draws the model's Entrance; only a main entrance keeps its kind.
private fun EntranceMarker(ref: String?, point: GeoPoint, main: Boolean): Entrance =
    Entrance(0, ref, if (main) "main" else null, null, point.lat, point.lon)

// The history entry of an opened org, with the fields named as the loader fills them.
private fun OrgShort(
    id: Long,
    name: String,
    rubric: String?,
    rubricSlug: String?,
    logo: String?,
    color: String?,
    address: String?,
    lat: Double,
    lon: Double,
    rating: Double?,
    reviewsCount: Int,
    openStatus: OpenStatus?,
    photoPreview: String?,
    phone: String?,
    hasPromo: Boolean,
    buildingId: Long?,
    isVerified: Boolean,
): OrgShort = OrgShort("org", id, name, rubric, rubricSlug, logo, color, address, null, lat, lon, null, rating, reviewsCount,
    openStatus, photoPreview, phone, hasPromo, buildingId, isVerified)
