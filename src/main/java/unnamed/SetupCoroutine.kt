package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The search view model's four init-time launches (kinds 1-4), each collecting one source and calling the
 * view model's members nothing else calls: 1 the panel's ads (selectedAdState, showAdIfNeeded; it runs
 * before resultsState exists, so it leaves the results alone), 2 the location fixes (requestSearch for the
 * ads near, a refresh search when due), 3 the language (lastRegion: results of another language are
 * searched again), 4 the network coming back (showAdIfNeeded and the refresh wait for it).
 */
class SetupCoroutine(
    private val viewModel: SearchViewModel,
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
        val vm = viewModel
        when (kind) {
            1 -> vm.settingsFlow.collect { ads ->
                vm.selectedAdState.value = (ads as List<*>).firstOrNull()
                vm.showAdIfNeeded()
            }
            2 -> vm.container.trackingManager.gpsFixes.collect {
                val location = vm.getPermittedLocation() ?: return@collect
                vm.requestSearch(location, false)
                refreshIfDue(location)
            }
            3 -> vm.container.repository.observe(StateSelector(6)).collect { language ->
                if (vm.lastRegion != null && language !== vm.lastRegion) refreshIfDue(vm.getCurrentLocation())
            }
            4 -> vm.container.network.online.collect { online ->
                if (online) {
                    vm.showAdIfNeeded()
                    refreshIfDue(vm.getCurrentLocation())
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }

    // As setVisible: only a showing panel searches, and only once a refresh is needed and any backoff ran out.
    private fun refreshIfDue(location: LatLng2) {
        if (viewModel.visible && viewModel.shouldRefresh(location) && viewModel.isRetryDue()) {
            viewModel.enqueueSearch(location, false)
        }
    }
}
