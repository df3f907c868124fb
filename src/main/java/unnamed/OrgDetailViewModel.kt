package unnamed

import java.util.ArrayList
import kotlinx.coroutines.Job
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
    private val uiState = MutableOrgDetailsFlow(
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
    val uiStateFlow: StateFlow2 = FlowUtil.asStateFlow(uiState)
    // The same state typed, as fetchOrgUiState (SyncCoroutine.kt) reads and writes it.
    @Suppress("UNCHECKED_CAST")
    internal val state: kotlinx.coroutines.flow.MutableStateFlow<OrgUiState> get() = uiState as kotlinx.coroutines.flow.MutableStateFlow<OrgUiState>

    private var reviewsJob: Job? = null
    @JvmField internal var loadingReviews = false
    @JvmField internal var loadingDetails = false
    private var hasLoaded = false
    private var orgName: Long? = card.preview?.buildingId
    internal var rating: Float? = null
    internal var selectedId: String? = null
    internal var photos: List<Any?> = emptyList()
    /**
     * Read once from the initial preview state. Later state changes do not update it.
     */
    internal var hasLocation: Boolean = (uiState.value as OrgUiState).getLocation() != null

    /**
     * Reads false until the repository emits. Sharing is tied to the view model's scope.
     */
    val favoriteFlow: StateFlow2 = rr0.I(container.getFavorites().flowFor(orgId, "org"),
        ScopeUtil.scopeOf(this), SharingModes.a, false)

    init {
        val geo = (uiState.value as OrgUiState).getLocation()
        if (geo != null) {
            updateMap(geo)
        }
        val distance = card.preview?.buildingId
        if (distance != null) {
            selectOrg(distance.toLong())
        }
        refresh()
        // Launched in the session scope, so the view event is not cancelled when this view model
        // is cleared.
        container.analytics.scope.launch { container.analytics.send("org.view", orgId, null) }
        launchIn { fetchReviews() }
        launchIn { refreshAll() }
    }

    override fun onCleared() {
        // Stops any building load still running for the last selected id.
        reviewsJob?.cancel()
        container.settings().release(this)
    }

    fun getOpenStatus(details: OrgDetails): OpenStatus? {
        val active = details.status == "active"
        // Any status other than "active" is reported as closed, whatever the hours say.
        if (!active) {
            return OpenStatus(
                10,
                "closed",
                ConverterRegistry.forKind(container.preferences.current().language).closedLabel(),
                null
            )
        }

        var hours: Hours? = details.hours
        // Hours flagged 24x7 are kept without checking the day intervals.
        if (hours != null && !hours.is24x7) {
            // Hours without any interval on any day carry no schedule
            val days = ArrayList(ArrivalFormatter.weeklySchedule(hours)).takeIf { it.isNotEmpty() }
            val hasIntervals = days?.any { it.intervals.isNotEmpty() } == true
            hours = if (hasIntervals) hours else null
        }

        if (hours != null) {
            val status = ArrivalFormatter.getOpenStatus(hours, ConverterRegistry.forKind(container.preferences.current().language))
            // When the computed state is "unknown", the status sent with the details is used
            // instead.
            if (status.state != "unknown") {
                return status
            }
        }

        return details.openStatus
    }

    fun refresh() {
        launchIn { refreshAll() }
    }

    private fun launchIn(block: suspend () -> Unit): Job = ScopeUtil.scopeOf(this).launch { block() }

    private suspend fun refreshAll() {
        loadingDetails = true
        fetchOrgUiState()
    }

    suspend fun fetchReviews(): Any? {
        val result = container.api.getOrgReviews(orgId, ReviewSort.NEW, 3, 0)
        val payload = result.getOrNull() as ReviewsResponse?
        if (payload != null) {
            uiState.value = OrgUiState.copy(uiState.value as OrgUiState, null, false, null, false, null, payload.items, null, 0xBE)
        }
        return Unit
    }

    fun selectOrg(id: Long) {
        orgName = id
        // The previous job is cancelled first, so only the latest selection keeps a load running.
        reviewsJob?.cancel()
        reviewsJob = launchIn { loadBuilding(id) }
    }

    fun updateMap(point: LatLng2) {
        val controller = container.settings()
        controller.setItems(orgId, point, selectedId, rating, photos, this, orgName)
        container.settings().moveTo(
            point,
            container.settings().zoomFor(16.5)
        )
    }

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
