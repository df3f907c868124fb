package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import tm.takmyn.core.model.TransitRouteSummary

/**
 * The transit lines list ("transit_list", TransitComposables.RouteDetailsScreen): the city's lines as
 * SuspendTask kind 21 loads them for TransitViewModel (GET v1/transit/routes, else the packs' timetables),
 * optionally of the one kind of transport the destination names. The screen collects six states; ChipHelper
 * kind 12 lists the lines and stops, the sheet header (StopScreenContent kind 9) shows the kind filter and its
 * chips pick it (selectKind); only the lines and the kind filter are filled here.
 */
class TransitRouteDetailsViewModel(
    app: AppContainer,
    @JvmField val source: TransitList,
) : TransitViewModel(app) {

    /** The kind of transport shown (one of TransitComposables.transitModes), null for all. */
    @JvmField val filterState = MutableStateFlow<String?>(source.kind)

    /** The lines (TransitRouteSummary) of kind 21's state, of the kind shown (as the server's kind query picks them). */
    @JvmField val routesState: StateFlow<List<*>> = combine(state, filterState) { loaded, kind ->
        (loaded as TransitState).routes.filter { kind == null || (it as TransitRouteSummary).kind == kind }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>())

    /** The stops the list shows beside the lines. */
    @JvmField val stopsState = MutableStateFlow<List<*>>(emptyList<Any?>())

    @JvmField val favoritesState = MutableStateFlow<List<*>>(emptyList<Any?>())

    /** The line picked in the list, null before one is. */
    @JvmField val lineState = MutableStateFlow<Any?>(null)

    @JvmField val selectionState = MutableStateFlow<Any?>(null)

    /** A kind chip of the sheet's header (StopScreenContent kind 9): that kind's lines, or all when it is picked again. */
    fun selectKind(kind: String?) {
        filterState.value = if (filterState.value == kind) null else kind
    }
}
