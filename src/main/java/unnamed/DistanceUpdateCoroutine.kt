/*
 * Animates a drag from the current offset to the target anchor's position and reports each step
 * through UpdateCallback.
 */
package unnamed

suspend fun distanceUpdate(
    transitionAnimationBehavior: TransitionAnimationBehavior,
    velocity: Float,
    spec: MotionSpec,
    handle: DragHandle,
    anchors: AnchorSet,
    target: AnchorKey
) {
    val floatTargetValue = anchors.positionOf(target)
    // If the target's position is NaN, the function returns without animating.
    if (!floatTargetValue.isNaN()) {
        // last value handed to the callback, starting at the current offset
        val previousValue = FloatHolder()
        // A NaN offset starts the animation from 0f.
        previousValue.value = if (transitionAnimationBehavior.state.offset.read()
                .isNaN()
        ) 0f else transitionAnimationBehavior.state.offset.read()
        animateFloat(
            initialValue = previousValue.value,
            targetValue = floatTargetValue,
            finishedRange = velocity,
            timeSource = spec,
            callback = UpdateCallback(
                handle,
                previousValue,
                1,
            )
        )
    }
}
