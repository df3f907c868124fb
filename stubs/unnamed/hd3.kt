/* The pager scroll of compose foundation under a shrunk holder name: t(state, page, continuation) =
 * PagerState.animateScrollToPage(page), called with the state machine's own continuation. */
package unnamed

import androidx.compose.foundation.pager.PagerState

object hd3 {
    @JvmStatic
    fun t(state: PagerState, page: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { state.animateScrollToPage(page) }
}
