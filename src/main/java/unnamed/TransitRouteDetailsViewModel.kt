package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tm.takmyn.core.model.TransitRouteSummary

/**
 * The transit lines list ("transit_list", TransitComposables.RouteDetailsScreen): the city's lines as
 * SuspendTask kind 21 loads them for TransitViewModel (GET v1/transit/routes, else the packs' timetables),
 * optionally of the one kind of transport the destination names. The screen collects six states; ChipHelper
 * kind 12 (DispatchLambda kind 12's body) reads the first as the load (LoadState) and the fourth as the lines it
 * lists, and its error row's retry loads again (RouteStateHolder: TransitViewModel.load); the sheet header (StopScreenContent kind 9)
 * shows the kind filter and its chips pick it (selectKind); only the load, the lines and the kind filter are filled here.
 */
class TransitRouteDetailsViewModel(
    app: AppContainer,
    @JvmField val source: TransitList,
) : TransitViewModel(app), RouteStateHolder {

    /** The kind of transport shown (one of TransitComposables.transitModes), null for all. */
    @JvmField val filterState = MutableStateFlow<String?>(source.kind)

    /** Kind 21's load as the list reads it: all the lines loaded, whether it runs, its error, whether from the HTTP cache. */
    @JvmField val routesState: StateFlow<LoadState> = state.map { loaded ->
        (loaded as TransitState).let { LoadState(it.routes, it.loading, it.error, cached = it.fromCache) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LoadState())

    /** The lines (TransitRouteSummary) the list shows: kind 21's, of the kind shown (as the server's kind query picks them). */
    @JvmField val stopsState: StateFlow<List<*>> = combine(state, filterState) { loaded, kind ->
        (loaded as TransitState).routes.filter { kind == null || (it as TransitRouteSummary).kind == kind }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>())

    @JvmField val favoritesState = MutableStateFlow<List<*>>(emptyList<Any?>())

    /** The line picked in the list, null before one is. */
    @JvmField val lineState = MutableStateFlow<Any?>(null)

    @JvmField val selectionState = MutableStateFlow<Any?>(null)

    /** A kind chip of the sheet's header (StopScreenContent kind 9): that kind's lines, or all when it is picked again. */
    fun selectKind(kind: String?) {
        filterState.value = if (filterState.value == kind) null else kind
    }
}
