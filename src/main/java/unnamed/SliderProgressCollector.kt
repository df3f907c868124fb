/*
 * Forwards progress events to source, then snaps a nearly settled pager to a whole page.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class SliderProgressCollector(
    private val source: FontHolder,
    private val sliderState: SearchQuery2,
) : Colors {
    override suspend fun emit(event: ProgressEvent, value: Float) =
        source.emit(event, value, ScrollCallback(this, event)).also {
            val state = sliderState
            // A fraction of 0.0005 counts as settled: any running settle animation is handled by
            // launching PagerAction, and the position is set to the current page with no offset.
            if (state.pageOffsetFraction() != 0f && abs(state.pageOffsetFraction()) < 0.001) {
                val boundary = state.currentPage()
                if (state.settleAnimation.isActive()) {
                    (state.layoutState.value as PagerLayout).coroutineScope.launch(
                        block = PagerAction(state, null, 2),
                    )
                }
                // The value returned to the caller is always source.emit's result, whichever
                // branch runs.
                state.updatePosition(0f, boundary, false)
            } else {
                state.pageOffsetFraction()
            }
        }
}
