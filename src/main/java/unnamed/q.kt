package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.model.BuildingDetails

/**
 * Suspend blocks picked by kind. Kind 11: the building screen's online address lookup
 * (v1/geo/at at zoom 18 for the building's point), run under SuspendTask kind 5's 3000 ms bound;
 * it gives the ApiResult. Other kinds are not written here.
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
            else -> throw IllegalStateException("kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
