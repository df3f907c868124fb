package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The search view model's two launches: kind 0 (requestSearch) loads the partner ads near the
 * location, kind 1 (enqueueSearch) runs searchNear. Each then clears its busy flag and runs the
 * request parked meanwhile (pendingLocation / pendingRequest), which nothing else reads.
 */
class SearchCoroutine(
    private val viewModel: SearchViewModel,
    private val location: LatLng2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    // Launched as the decompiled (scope, continuation) block, like AdCoroutine.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run() {
        if (kind == 0) {
            // lastLocation, initialized and lastUpdateTime are read by requestSearch's skip test only.
            try {
                viewModel.container.adRepository.getPartners(location.a, location.b, 10)
                viewModel.lastLocation = location
                viewModel.initialized = true
                viewModel.lastUpdateTime = SystemClock.elapsedRealtime()
            } finally {
                viewModel.loading = false
            }
            val next = viewModel.pendingLocation ?: return
            viewModel.pendingLocation = null
            viewModel.requestSearch(next, false)
        } else {
            try {
                viewModel.searchNear(location)
            } finally {
                viewModel.busy = false
            }
            val next = viewModel.pendingRequest ?: return
            viewModel.pendingRequest = null
            viewModel.enqueueSearch(next.first as LatLng2, next.second as Boolean)
        }
    }
}
