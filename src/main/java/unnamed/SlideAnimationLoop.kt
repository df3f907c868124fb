/*
 * Moves a value toward a target in repeated passes, each either applying the whole gap or moving
 * one threshold-sized step and animating the rest. A shared flag decides whether another pass
 * runs: each pass clears it first, and only the step callback or SlideController.awaitStep sets it
 * again.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

class SlideAnimationLoop(
    private val targetState: FloatHolder,
    private val valueHolder: ObjectHolder,
    private val viewHolder: ObjectHolder,
    private val threshold: Float,
    private val stepper: SlideController,
    private val tolerance: Float,
    private val timeline: Timeline,
) {
    suspend fun run(scope: SlideScope) {
        val stateFlagHolder = BooleanHolder()
        stateFlagHolder.value = true
        while (stateFlagHolder.value) {
            stateFlagHolder.value = false
            val diff = targetState.value - (valueHolder.value as AnimatedValue).valueState.value.toFloat()
            val fling = (viewHolder.value as DragState).isFlinging
            if (!fling) {
                val gap = abs(diff)
                // Example: target 10, current 0, threshold 2 and tolerance 0.2 give a step of 2, a
                // value of 2, a duration of round(8 / 0.2) = 40, and then a wait of 50 - 40 = 10
                // if the flag is still clear.
                if (!(gap < threshold)) {
                    // Move one step now, then animate the remaining distance
                    val step = sign(diff) * threshold
                    stepper.applyDelta(scope, step)
                    val current = valueHolder.value as AnimatedValue
                    val stepped = AnimatedValues.copy(current, current.valueState.value.toFloat() + step, 0.0F, 30)
                    valueHolder.value = stepped
                    var duration = NumberUtils.round(abs(targetState.value - stepped.valueState.value.toFloat()) / tolerance)
                    // The cap keeps a large remaining gap from stretching the animation past 100.
                    if (duration > 100) duration = 100
                    val animated = valueHolder.value as AnimatedValue
                    val target = targetState.value
                    val onStep = StepCallback(stepper, viewHolder, targetState, timeline, stateFlagHolder, 5.toByte())
                    val start = FloatHolder()
                    start.value = animated.valueState.value.toFloat()
                    val spec = AnimationSpecs.timed(duration, 2, Easings.defaultEasing)
                    Animations.animateTo(animated, target, spec, true, FrameCallback(start, stepper, scope, onStep, 10.toByte()))
                    // Waits only when the step callback did not already ask for another pass
                    // during the animation.
                    if (!stateFlagHolder.value) {
                        val delay = 50L - duration
                        stateFlagHolder.value = SlideController.awaitStep(stepper, viewHolder, targetState, timeline, valueHolder, delay)
                    }
                    continue
                }
            }
            // Reached while flinging or when the gap is under the threshold, so the whole
            // difference is applied in one call.
            stepper.applyDelta(scope, diff)
            stateFlagHolder.value = SlideController.awaitStep(stepper, viewHolder, targetState, timeline, valueHolder, 50L)
        }
    }
}
