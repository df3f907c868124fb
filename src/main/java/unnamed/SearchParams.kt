package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.takmyn.core.model.City
import tm.takmyn.core.model.SearchQueryInfo
import tm.takmyn.core.model.SearchResponse
import tm.takmyn.offline.PackDiskMeta
import tm.takmyn.offline.PackMetaStore

/**
 * The search results screen's view model: the list state SearchContinuation pages into, and the
 * screen's actions (refresh, load more, search in the shown area, filters, sort). primary/secondary
 * are the screen's query text and rubric id, sent as SearchParams2's q and rubric.
 */
class SearchParams(
    @JvmField val appContainer: AppContainer,
    query: String?,
    rubricId: String?,
) : BaseViewModel(), ListSelection {

    /** The text and rubric the screen searches for (SearchContinuation's first two request fields). */
    class Target(@JvmField val primary: String?, @JvmField val secondary: String?)

    @JvmField val coordinates = Target(query, rubricId)

    // The readers' other names for the container.
    @JvmField val container: AppContainer = appContainer
    @JvmField val services = Services(appContainer)
    // TaskContinuation stage 1 (the results' first showing): set once it ran, and once a non-empty list was shown
    // (only that first showing fits the camera).
    @JvmField var active = false
    @JvmField var notified = false

    // The back stack the screen runs in, set by the screen; without it the search counts as on top. Once it is set, the
    // results leave the map when neither they nor a map card is the top sheet (SuspendInvoker kind 8), and come back
    // when one is (StateActionHandler kind 2).
    var navigator: NavBackStack? = null
        set(value) {
            if (field == null && value != null) viewModelScope.launch {
                value.entries.collect(SuspendInvoker(StateActionHandler(this@SearchParams, 2), 8))
            }
            field = value
        }

    // The list's load-more request (StateActionHandler kind 0 sets it while no load runs).
    @JvmField val loadRequests: ObservableValue = ChannelHolder.of(false)

    /** What SearchContinuation reads off the container, under its names. */
    class Services(private val container: AppContainer) {
        @JvmField val locationProvider: LocationTracker = container.locationProvider
        @JvmField val searchApi: TakmynApiService = container.searchApi
        @JvmField val localeProvider: SessionSettings = container.settings
        val offlineSearch: Repository2 get() = container.offlineSearch
        @JvmField val cities = Cities(container.configRepository)
        @JvmField val offlineRegions = Regions(container.settingsStore)

        fun mapController(): ItemStorage = container.mapController()
    }

    /** The config's cities and the one chosen in settings. */
    class Cities(private val config: ConfigRepository) {
        fun all(): List<City> = config.getCities()
        fun current(): City? = config.findCurrentCity()
    }

    /** Installed offline packs by pack id: the pack folders that hold a pack-meta.json. */
    class Regions(private val store: OfflinePackStore) {
        fun installed(): Map<String, PackDiskMeta> =
            store.rootDir.listFiles().orEmpty().mapNotNull { dir -> PackMetaStore.readMeta(dir)?.let { dir.name to it } }.toMap()
    }

    @JvmField val state = MutableStateFlow(SearchUiState())
    @JvmField val uiState: StateFlow<SearchUiState> = state
    @JvmField val stateFlow: StateFlow<SearchUiState> = state

    // Pull-to-refresh spinner; cleared when a refresh succeeds.
    @JvmField val refreshIndicator = MutableStateFlow(false)

    // Whether "search this area" may show over the map (the results screen shows it while the sheet leaves most of the map
    // in sight); no file sets it, so it stays on.
    @JvmField val expanded = MutableStateFlow(true)

    // The center of the first page, reused by later pages without a selected box.
    @JvmField var regionCenterCache: GeoPoint? = null

    // Whether the last refresh was answered from offline data; load-more pages keep to that source.
    @JvmField var isHabitualRequest = false

    init {
        submit(true, true)
    }

    /** Runs one page: isRefresh restarts from offset 0, sheetEnabled lets the map fit the results. */
    fun submit(isRefresh: Boolean, sheetEnabled: Boolean) {
        viewModelScope.launch { SearchContinuation(isRefresh, this@SearchParams, sheetEnabled).invoke(this) }
    }

    // ToggleAction's and the list's names for submit.
    fun update(isRefresh: Boolean, sheetEnabled: Boolean) = submit(isRefresh, sheetEnabled)
    fun reload(isRefresh: Boolean, sheetEnabled: Boolean) = submit(isRefresh, sheetEnabled)

    /** "Search here": the camera's visible area becomes the selected box, then a refresh. */
    fun searchHere() {
        state.value = state.value.copy(bounds = appContainer.mapController().visibleBounds())
        submit(true, true)
    }

    /** Adds or removes one filter, then searches again from the start. */
    fun toggleFilter(filter: SearchFilter) {
        val current = state.value.filters
        state.value = state.value.copy(filters = if (filter in current) current - filter else current + filter)
        submit(true, true)
    }

    fun setSort(sort: SortOrder) {
        state.value = state.value.copy(sort = sort)
        submit(true, true)
    }
}

// SearchContinuation's names for the route presentation and the search results route.
typealias Presentation = PanelStyle
typealias SearchDestination = RubricItem

fun ParsedLink.presentation(): PanelStyle = getPresentation()
// A see-through sheet: a map card, under which the results stay on the map.
fun ParsedLink.isTransparent(): Boolean = isModal()

val NavBackStack.backStack: NavBackStack get() = this
@Suppress("UNCHECKED_CAST")
val NavBackStack.entries: StateFlow<List<LocationRequest2>> get() = stackReadOnly as StateFlow<List<LocationRequest2>>

/** The offline index is there to fall back on. */
fun Repository2.isAvailable(): Boolean = hasData()

val OkResult.isCached: Boolean get() = fromCache

fun AuthError.isConnectionError(): Boolean = this is ApiError && isConnectionError()

/** No offline data answered the search. */
object NoDataError : AuthError {
    // Another search may find data (a pack installed meanwhile, or the network back).
    override fun isRetryable(): Boolean = true

    override fun message(strings: ExtendedContext): String = strings.noResultsMessage()
}

// The response's box and query summary under SearchContinuation's names.
val SearchResponse.bounds: List<*>? get() = bbox
val SearchResponse.summary: SearchQueryInfo? get() = query
val City.boundary: List<*>? get() = bbox

/** The camera's current target. */
fun ItemStorage.cameraTarget(): GeoPoint = cameraState(false).let { GeoPoint(it.latitude, it.longitude) }

/** Takes the search results of owner off the map. */
fun ItemStorage.clearResults(owner: Any) = updateItems(emptyList<MapItem>(), false, null, owner)

/** Shows the results on the map; with fit, the camera goes to the response box (or the items). */
fun ItemStorage.showResults(items: List<MapItem>, fit: Boolean, bounds: BoundingBox2?, owner: Any) {
    updateItems(items, fit && bounds == null, null, owner)
    if (fit && bounds != null) fitBounds(bounds, 16.0, true)
}

/**
 * The search list's state. filters/sort are the request's filter set and sort order; the other
 * fields below are the list screen's names for the same values.
 */
data class SearchUiState(
    @JvmField val filters: Set<SearchFilter> = emptySet(),
    @JvmField val sort: SortOrder = SortOrder.RELEVANCE,
    @JvmField val bounds: BoundingBox2? = null,
    @JvmField val items: List<MapItem> = emptyList(),
    @JvmField val total: Int = 0,
    @JvmField val offset: Int = 0,
    @JvmField val summary: SearchQueryInfo? = null,
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val isLoadingMore: Boolean = false,
    @JvmField val isOffline: Boolean = false,
    @JvmField val error: AuthError? = null,
) {
    @JvmField val results: List<MapItem> = items
    @JvmField val loading: Boolean = isRefreshing
    @JvmField val offline: Boolean = isOffline
    @JvmField val queryInfo: SearchQueryInfo? = summary
    // The "more" spinner at the list's end shows while a further page loads.
    @JvmField val hasMore: Boolean = isLoadingMore
    @JvmField val busy: Boolean = isRefreshing || isLoadingMore
    // Every item of the total is loaded.
    @JvmField val done: Boolean = offset >= total
    @JvmField val limit: Int = total
    // The business search's names (EditScreenLambda) and the results screen's sort key.
    @JvmField val isLoading: Boolean = isRefreshing
    @JvmField val count: Int = total
    @JvmField val sortOrder: SortOrder = sort
    // The results screen's key for its next-page effect: the offset the next page starts at.
    @JvmField val requestKey: Int = offset
}
