package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.Page

/**
 * The branches of one org near the user (v1/orgs/{id}/branches), loaded by SuspendTask kind 4 as
 * soon as the view model is made. With showOnMap set the branches are also drawn on the map.
 */
class BranchesViewModel(
    @JvmField val graph: AppContainer,
    @JvmField val orgId: Long,
    @JvmField val showOnMap: Boolean,
) : cj5() {

    @JvmField
    val state: gs4 = kr5.e(BranchesState(true, null, 0, null, 14))

    // Set by kind 4 once the branches are on the map.
    @JvmField
    var placedOnMap = false

    init {
        // The task runs as the body of a launched coroutine, on this view model's scope.
        viewModelScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask(4, null, this@BranchesViewModel).invoke(this, vg0.of(it)) } }
    }

    /**
     * The offline fallback of kind 4: the org's places of the same name in the offline directory
     * near the point, the org itself left out, or null when there are none.
     */
    fun loadOffline(lat: Double, lon: Double, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) {
            val language = graph.settings.current().language
            val org = graph.offline.getOrg(orgId, language) ?: return@callSuspending null
            val found = graph.offline.search(SearchParams2(q = org.name, lat = lat, lon = lon, limit = 100), language)
            val items = found?.items.orEmpty().filter { it is OrgShort && it.id != orgId && it.title == org.name }
            if (items.isEmpty()) null else Page<OrgShort>(items, items.size)
        }
}

/**
 * What the branches screen shows. mask is the generated defaults mask of kind 4's calls: the
 * fields it names are left out by the caller and take their defaults instead.
 */
class BranchesState(
    @JvmField val loading: Boolean,
    @JvmField val items: List<*>?,
    @JvmField val total: Int,
    @JvmField val error: AuthError?,
    mask: Int,
)
