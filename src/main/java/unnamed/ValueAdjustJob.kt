/*
 * Animates an anchored drag offset from its current value to the offset the anchor set gives for
 * input, with DragStepCallback following each step.
 */
package unnamed

class ValueAdjustJob(
    private val owner: AnchorDragState,
    private val tolerance: Float,
) {
    suspend fun run(scope: AnchorDragScope, source: AnchorSet, input: Any?) {
        val value = source.offsetFor(input)
        // A NaN offset means the input has no anchor, so nothing is animated.
        if (value.isNaN()) return

        val newOffset = FloatHolder()
        newOffset.value = when {
            // An unset (NaN) current offset makes the animation start from 0.
            owner.offsetState.read().isNaN() -> 0.0f
            else -> owner.offsetState.read()
        }

        val velocity = (owner.animationSpec.current as SpecHolder).spec
        val continuation = DragStepCallback(scope, newOffset, 0.toByte())
        animateFloat(newOffset.value, value, tolerance, velocity, continuation)
    }
}
