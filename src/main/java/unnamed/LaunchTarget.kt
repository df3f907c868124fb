package unnamed

import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng

/**
 * The car search screen: the place list's search action pushes it (TaskRunner 22). Typing searches
 * after a pause (runDelayedFetch), a submit searches at once, a language change runs the query again
 * (CollectorAdapter 19); a picked result opens its route preview.
 */
class LaunchTarget(context: LaunchContext, initialQuery: String?) : BaseScreen(context) {
    var query: String = initialQuery ?: ""
    var results: List<CarPlace> = emptyList()
    var isLoading = false
    private var searchJob: Job? = null

    // runDelayedFetch reads the place source and the map position off the screen under these names.
    val searchState: LaunchTarget get() = this
    val repository: PlaceSearchRepository get() = launchContext.places
    fun center(): LatLng? = launchContext.location()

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
        for (place in results) {
            val row = Row.Builder().setTitle(place.title)
            place.subtitle?.let { row.addText(it) }
            row.setOnClickListener { screenManager().push(RoutePreviewScreen(launchContext, place)) }
            list.addItem(row.build())
        }
        return builder.setItemList(list.build()).build()
    }
}

suspend fun PlaceSearchRepository.search(query: String, center: LatLng?, limit: Int): List<CarPlace> =
    searchPlaces(query, center?.let { GeoPoint(it.latitude, it.longitude) }, limit) ?: emptyList()
