package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.model.AdItem

/**
 * The search screen's partner-ad events (`POST v1/partners/{id}/event`): kind 1 reports the ad as
 * shown, kind 0 as clicked. A failed impression forgets the ad, so the next showing reports it again.
 */
class AdCoroutine(
    private val viewModel: SearchViewModel,
    private val ad: AdItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = { post() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun post() {
        val api = viewModel.container.adRepository.repo
        if (kind.toInt() != 0) {
            if (api.postAdEvent(ad.id, "impression") !is Success) {
                viewModel.shownAdIds.remove(ad.id)
            }
            return
        }
        api.postAdEvent(ad.id, "click")
    }
}
