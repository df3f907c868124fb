/*
 * Scrolls to targetIndex with animation. It first stores the coerced index as the requested one.
 * When the target lies outside the visible items and at least 3 away, it jumps closer. Then it
 * turns the remaining index distance into pixels, clamps that to the scroll bounds and animates
 * from 0 to it through ScrollStep.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt

class ScrollToItemCoroutine(
    private val ruler: PageScroller,
    private val targetIndex: Int,
    private val offset: Float,
    private val animationSpec: ScrollAnimationSpec
) {

    suspend operator fun invoke(scope: ScrollHandle) {
        val scrollScope = ScrollScopeAdapter(scope, ruler)
        val index = targetIndex
        val coercedIndex = ruler.coerceIndex(index)
        ruler.requestedIndex.set(coercedIndex)

        val forward = index > ruler.currentIndex
        // Counts items from current to last visible: current 4 and last visible 7 give 4.
        val visibleSpan = ruler.layoutInfo().visibleItems.last().index - ruler.currentIndex + 1

        // Jump near the target first when it lies far outside the visible items
        val outOfView = forward && index > ruler.layoutInfo().visibleItems.last().index || !forward && index < ruler.currentIndex
        if (outOfView && abs(index - ruler.currentIndex) >= 3) {
            var jumpIndex = ruler.currentIndex
            if (forward) {
                // Forward jumps land visibleSpan before the target but never behind the current
                // index: target 20 with span 4 jumps to 16.
                val candidate = index - visibleSpan
                if (candidate >= jumpIndex) {
                    jumpIndex = candidate
                }
            } else {
                val candidate = visibleSpan + index
                if (candidate <= jumpIndex) {
                    jumpIndex = candidate
                }
            }
            val itemSize = ruler.itemSize()
            ruler.jumpTo(if (itemSize == 0.0f) 0.0f else 0.0f / itemSize, jumpIndex, true)
        }

        // This is measured after any jump, from the new first visible item and its offset
        // fraction.
        val indexDelta = index - ruler.firstVisibleIndex()
        val pixelDelta = (ruler.itemSize() * indexDelta - ruler.firstVisibleOffsetFraction() * ruler.itemSize() + 0.0f).roundToInt()
        // With absolute offset 900, delta 300 and max 1000, the clamp gives 1000. The distance is
        // then 100 plus offset, which is added after clamping.
        val clamped = (ruler.absoluteScrollOffset() + pixelDelta).coerceIn(ruler.minScrollOffset, ruler.maxScrollOffset)
        val finalOffset = (clamped - ruler.absoluteScrollOffset()).toInt() + offset

        val previous = FloatBox()
        val step = ScrollStep(previous, scrollScope, 8)
        StateChange.animate(0.0f, finalOffset, 0.0f, animationSpec, step)
    }
}
