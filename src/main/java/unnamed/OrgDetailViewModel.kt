/*
 * Holds the screen state for one organization card. uiState starts from the card's preview, with
 * loading true and no reviews, and is exposed read-only through uiStateFlow. On construction the
 * view model centers the map on the preview's location, starts the building load if the preview
 * names a building, refreshes the details, sends an "org.view" event, fetches reviews and starts
 * two OrgRefreshJob tasks. Every task except the analytics send runs in the view model's scope.
 * Only the building load is kept, in reviewsJob, so selectOrg can cancel a previous load and
 * onCleared can cancel it and release the map controller.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Hours
import tm.takmyn.core.model.OpenStatus
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.ReviewsResponse

class OrgDetailViewModel(
    @JvmField internal val container: AppContainer,
    card: OrgCard
) : BaseViewModel() {
    internal val orgId = card.cardId
    internal val uiState = MutableStateFlow(
        OrgUiState(
            preview = card.preview,
            org = null,
            loading = true,
            error = null,
            offline = false,
            status = card.preview?.openStatus,
            reviews = emptyList()
        )
    )
    val uiStateFlow: StateFlow2 = StateFlow2(uiState.asStateFlow(), null)
    // The same state under the name fetchOrgUiState (SyncCoroutine.kt) reads it by.
    internal val state: MutableStateFlow<OrgUiState> get() = uiState

    /**
     * Holds the building load started by selectOrg, not a reviews request.
     */
    private var reviewsJob: Job? = null
    // The building load selectOrg started, as OrgMapUpdater cancels it once the org brings the outline.
    internal val updateJob: Job? get() = reviewsJob
    @JvmField internal var loadingReviews = false
    @JvmField internal var loadingDetails = false
    private var hasLoaded = false
    internal var orgName: String? = null
    internal var rating: Float? = null
    internal var selectedId: Long? = card.preview?.buildingId
    internal var photos: List<Any?> = emptyList()
    /**
     * Taken from the initial state at construction.
     */
    internal var hasLocation: Boolean = uiState.value.getLocation() != null

    val favoriteFlow: StateFlow2 = rr0.I(container.getFavorites().flowFor(orgId, "org"),
        ScopeUtil.scopeOf(this), SharingModes.a, false)

    init {
        val geo = uiState.value.getLocation()
        if (geo != null) {
            // selectedId already holds the preview's building id here, because field initializers
            // run before this block, so setItems receives it.
            updateMap(geo)
        }
        val distance = card.preview?.buildingId
        if (distance != null) {
            selectOrg(distance.toLong())
        }
        refresh()
        // Launched in the analytics scope rather than the view model's scope.
        container.analytics.scope.launch { container.analytics.send("org.view", orgId, null) }
        launchIn { fetchReviews() }
        launchIn { OrgRefreshJob(0, this).invoke(ScopeUtil.scopeOf(this)) }
        launchIn { OrgRefreshJob(1, this).invoke(ScopeUtil.scopeOf(this)) }
    }

    override fun onCleared() {
        reviewsJob?.cancel()
        container.settings().release(this)
    }

    /**
     * An org that is not active gets a fixed closed status (code 10, localized label). Otherwise
     * the status is computed from the hours when they are usable, and details.openStatus is the
     * fallback. For example, hours that are not 24x7 and list no intervals on any day are dropped,
     * so the stored openStatus is returned.
     */
    fun getOpenStatus(details: OrgDetails): OpenStatus? {
        val active = details.status == "active"
        if (!active) {
            return OpenStatus(
                10,
                "closed",
                ConverterRegistry.forKind(container.preferences.current().language).closedLabel(),
                null
            )
        }

        var hours: Hours? = details.hours
        if (hours != null && !hours.is24x7) {
            // Hours without any interval on any day carry no schedule
            val days = ArrayList(ArrivalFormatter.weeklySchedule(hours)).takeIf { it.isNotEmpty() }
            val hasIntervals = days?.any { it.intervals.isNotEmpty() } == true
            hours = if (hasIntervals) hours else null
        }

        if (hours != null) {
            val status = ArrivalFormatter.getOpenStatus(hours, ConverterRegistry.forKind(container.preferences.current().language))
            // A computed status of "unknown" is skipped in favor of the status the details carry.
            if (status.state != "unknown") {
                return status
            }
        }

        return details.openStatus
    }

    fun refresh() {
        launchIn { refreshAll() }
    }

    /**
     * Starts the block in the view model's scope and returns its Job, so a caller can keep it for
     * cancelling.
     */
    private fun launchIn(block: suspend () -> Unit): Job = ScopeUtil.scopeOf(this).launch { block() }

    private suspend fun refreshAll() {
        // The flag is raised before OrgMapUpdater runs.
        loadingDetails = true
        OrgMapUpdater(this).invoke(ScopeUtil.scopeOf(this))
    }

    suspend fun fetchReviews(): Any? {
        // Asks for the three newest reviews from offset 0. A failed call leaves the current
        // reviews as they were.
        val result = container.api.getOrgReviews(orgId, ReviewSort.NEW, 3, 0)
        val payload = result.getOrNull() as ReviewsResponse?
        if (payload != null) {
            uiState.value = uiState.value.copy(reviews = payload.items)
        }
        return Unit
    }

    fun selectOrg(id: Long) {
        selectedId = id
        // The previous load is cancelled before the new one is stored, so reviewsJob only tracks
        // the latest selection.
        reviewsJob?.cancel()
        reviewsJob = launchIn { loadBuilding(id) }
    }

    fun updateMap(point: LatLng2) {
        val controller = container.settings()
        // The map controller receives the org's current name, rating, photos and selected
        // building, and the camera then moves to the point at zoom 16.5.
        controller.setItems(orgId, point, orgName, rating, photos, this, selectedId)
        container.settings().moveTo(
            point,
            container.settings().zoomFor(16.5)
        )
    }

    // OrgMapUpdater loads the building by id when the org names one without its outline.
    fun refresh(buildingId: Long) = selectOrg(buildingId)

    private suspend fun loadBuilding(id: Long) {
        hasLoaded = true
        BuildingDetailsLoader(this, id).load()
    }
}

// The org card's state built with named fields, as the initial state above is written; the
// building outline comes later with the details.
private fun OrgUiState(
    preview: OrgShort?,
    org: OrgDetails?,
    loading: Boolean,
    error: ApiError?,
    offline: Boolean,
    status: OpenStatus?,
    reviews: List<Any?>,
): OrgUiState = OrgUiState(preview, org, loading, error, offline, status, reviews, null)

// The state with only the review preview changed (bit 64 clear: every other field kept).
private fun OrgUiState.copy(reviews: List<Any?>): OrgUiState =
    OrgUiState.copy(this, null, false, null, false, null, reviews, null, 0xBF)
