package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.model.BuildingDetails

/**
 * Suspend blocks picked by kind. Kind 11: the building screen's online address lookup
 * (v1/geo/at at zoom 18 for the building's point), run under SuspendTask kind 5's 3000 ms bound;
 * it gives the ApiResult. Kind 12: the building's orgs page (SuspendTask3 kind 0). Other kinds are not written here.
 */
class q(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = when (kind.toInt()) {
            11 -> {
                val viewModel = first as BuildingViewModel
                val details = second as BuildingDetails
                suspend { viewModel.graph.api.getGeoAt(details.lat, details.lon, 18.0) }
            }
            // Kind 12: the building's first page of orgs (offset 0) for the state's query and
            // rubric, run under SuspendTask3 kind 0's 3000 ms bound; it gives the ApiResult.
            12 -> {
                val viewModel = first as BuildingViewModel
                val state = second as BuildingUiState
                suspend { viewModel.graph.api.getBuildingOrgs(viewModel.args.id, state.category, state.query, 0) }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
