package unnamed

import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng

/**
 * The car search screen: the start screen's and the place list's search actions push it (TaskRunner 22).
 * Typing searches after a pause (runDelayedFetch), a submit searches at once, a language change runs the
 * query again (CollectorAdapter 19); a picked result goes into the search history and opens its route preview.
 * With no query it lists the recent points and the rubrics (ActionContinuation's two loads); a rubric opens its
 * category's place list.
 */
class LaunchTarget(context: LaunchContext, initialQuery: String?) : BaseScreen(context) {
    var query: String = initialQuery ?: ""
    var results: List<CarPlace> = emptyList()
    var isLoading = false
    var recent: List<CarPlace> = emptyList()
    var categories: List<SuggestItem> = emptyList()
    private var searchJob: Job? = null

    // runDelayedFetch reads the place source and the map position off the screen under these names.
    val searchState: LaunchTarget get() = this
    val repository: PlaceSearchRepository get() = launchContext.places
    fun center(): LatLng? = launchContext.location()

    // ActionContinuation reads the place source and the strings the rubrics are named in under these names.
    val controller: LaunchTarget get() = this
    val service: PlaceSearchRepository get() = repository
    fun deviceType(): ExtendedContext = launchContext.strings()

    init {
        if (query.isEmpty()) clear()
        // While the screen is started, ServiceLaunchCoroutine collects the settings: a language other than the one last
        // seen (the Box) runs the query again (CollectorAdapter 19).
        val container = launchContext.container as AppContainer
        val seen = Box().apply { drawable = container.settings.current().language }
        lifecycleScope.launch(block = ServiceLaunchCoroutine(this, container, seen, null) as suspend CoroutineScope.() -> Unit)
    }

    // A new search replaces the one still running.
    fun search(text: String, immediate: Boolean) {
        query = text
        searchJob?.cancel()
        searchJob = lifecycleScope.launch { runDelayedFetch(immediate, this@LaunchTarget, text) }
    }

    fun clear() {
        searchJob?.cancel()
        query = ""
        results = emptyList()
        isLoading = false
        render()
        searchJob = lifecycleScope.launch {
            categories = (ActionContinuation(this@LaunchTarget, null, 0) as suspend () -> List<SuggestItem>)()
            recent = (ActionContinuation(this@LaunchTarget, null, 1) as suspend () -> List<CarPlace>)()
            render()
        }
    }

    fun render() = invalidate()

    override fun onGetTemplate(): Template {
        val builder = SearchTemplate.Builder(object : SearchTemplate.SearchCallback {
            override fun onSearchTextChanged(searchText: String) {
                if (searchText.isBlank()) clear() else search(searchText, false)
            }

            override fun onSearchSubmitted(searchText: String) = search(searchText, true)
        })
            .setHeaderAction(Action.BACK)
            .setInitialSearchText(query)
            .setShowKeyboardByDefault(query.isEmpty())
        if (isLoading) return builder.setLoading(true).build()
        val list = ItemList.Builder()
        for (place in if (query.isEmpty()) recent else results) {
            val row = Row.Builder().setTitle(place.title)
            place.subtitle?.let { row.addText(it) }
            row.setOnClickListener {
                // A result picked goes into the search history as the place list's search picks do (PlaceListScreen.selectPlace).
                if (query.isNotEmpty()) (launchContext.container as AppContainer).let { app -> app.scope.launch { app.searchHistory.remember(place.item) } }
                screenManager().push(RoutePreviewScreen(launchContext, place))
            }
            list.addItem(row.build())
        }
        if (query.isEmpty()) for (category in categories) {
            val row = Row.Builder().setTitle(category.title)
            row.setOnClickListener { screenManager().push(PlaceListScreen(launchContext, CategoryMode(category.id, category.title))) }
            list.addItem(row.build())
        }
        return builder.setItemList(list.build()).build()
    }
}

suspend fun PlaceSearchRepository.search(query: String, center: LatLng?, limit: Int): List<CarPlace> =
    searchPlaces(query, center?.let { GeoPoint(it.latitude, it.longitude) }, limit) ?: emptyList()

// ActionContinuation's loads with its continuation passed last; the recent points are the recent places.
fun PlaceSearchRepository.loadRubrics(lang: ExtendedContext, limit: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { loadRubrics(lang, limit) }

fun PlaceSearchRepository.loadRecentPoints(limit: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { loadRecentPlaces(limit) }
