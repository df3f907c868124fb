package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Items
import tm.takmyn.core.model.TransitRouteSummary

/**
 * The transit lines list ("transit_list", TransitComposables.RouteDetailsScreen): the city's lines from
 * GET v1/transit/routes (as SuspendTask kind 21 asks for them), optionally of the one kind of transport the
 * destination names. The screen collects six states; ChipHelper kind 12 lists the lines and stops, the
 * sheet header (StopScreenContent kind 9) shows the kind filter and its chips pick it (selectKind); only the
 * lines and the kind filter are filled here.
 */
class TransitRouteDetailsViewModel(
    @JvmField val app: AppContainer,
    @JvmField val source: TransitList,
) : BaseViewModel() {

    /** The lines (TransitRouteSummary). */
    @JvmField val routesState = MutableStateFlow<List<*>>(emptyList<Any?>())

    /** The stops the list shows beside the lines. */
    @JvmField val stopsState = MutableStateFlow<List<*>>(emptyList<Any?>())

    @JvmField val favoritesState = MutableStateFlow<List<*>>(emptyList<Any?>())

    /** The line picked in the list, null before one is. */
    @JvmField val lineState = MutableStateFlow<Any?>(null)

    /** The kind of transport shown (one of TransitComposables.transitModes), null for all. */
    @JvmField val filterState = MutableStateFlow<String?>(source.kind)

    @JvmField val selectionState = MutableStateFlow<Any?>(null)

    init {
        viewModelScope.launch { fetch() }
    }

    /** A kind chip of the sheet's header (StopScreenContent kind 9): that kind's lines, or all when it is picked again. */
    fun selectKind(kind: String?) {
        filterState.value = if (filterState.value == kind) null else kind
        viewModelScope.launch { fetch() }
    }

    private suspend fun fetch() {
        val city = app.configRepository.findCurrentCity()
        val citySlug = city?.slug ?: app.settings.current().defaultCity
        val client = app.transit.client
        val query = mapOf<String, Any?>("city" to citySlug, "kind" to filterState.value, "q" to null)
        val result = client.send(client.buildRequest("GET", "v1/transit/routes", query, null), Items.serializer(TransitRouteSummary.serializer()))
        if (result is Success) {
            routesState.value = (result.value as Items<*>).items
        }
    }
}
