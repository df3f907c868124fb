/*
 * Tracks where a draggable element sits among named anchor positions: its current value, a float
 * offset that stays NaN until first set, the target value while a move toward one anchor runs, and
 * the anchor map. drag and dragTo run the caller's block under mutatorMutex for the given input
 * source. When the block ends, even by failing, they settle the current value on the closest
 * anchor if the offset lies within 0.5 of it and confirmValueChange accepts that anchor.
 * computeNewOffset keeps a drag delta inside the anchors' range, and computeTarget picks the
 * anchor a released gesture should end on.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

class AnchoredDraggableState(
    initialValue: AnchorValue,
    val positionalThreshold: ItemStorage,
    val velocityThreshold: VelocityThreshold,
    val animationSpec: SnapSpec,
    val confirmValueChange: ValueFilter
) {
    val mutatorMutex = PendingHolder()
    val anchoredDragScope = StateHolder(this)
    val draggingState = MutableStates.of(initialValue)
    val resolvedTargetState = DerivedStates.of(StateReader(this, 0))

    init {
        DerivedStates.of(StateReader(this, 1))
    }

    /**
     * NaN marks an offset not yet set. getOffset reports that case as a failure, while
     * computeNewOffset counts it as 0.
     */
    val offsetState = FloatValueState(Float.NaN)

    init {
        IntValueState(0)
        StateRecord(Snapshots.current().id())
    }

    val targetOffsetState = FloatValueState(0f)
    /**
     * Holds a value only while dragTo's block runs; it is null otherwise.
     */
    val targetValueState = MutableStates.of(null)
    val anchorsState = MutableStates.of(AnchorMap(emptyMap()))
    val nestedScrollConnection = DragController(this)

    fun setCurrentValue(value: Any?) {
        draggingState.value = value
    }

    fun setTargetValue(value: Any?) {
        targetValueState.value = value
    }

    /**
     * Returns the stored offset once it has been set; a NaN offset goes to ErrorLog.fail and reads
     * as 0f.
     */
    fun getOffset(): Float {
        val current = offsetState.getFloat()
        if (!current.isNaN()) {
            return current
        }
        ErrorLog.fail("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        return 0f
    }

    fun getAnchors(): AnchorMap = anchorsState.value as AnchorMap

    fun computeNewOffset(delta: Float): Float {
        // For example, with anchors at 0 and 300, a NaN offset and delta 12 give 12, and offset
        // 290 with delta 20 gives 310, which the clamp limits to 300.
        val base = if (offsetState.getFloat().isNaN()) 0f else offsetState.getFloat()
        val candidate = base + delta
        val minAnchor = getAnchors().minPosition()
        // An empty anchor map has no maximum, so NaN is passed to the clamp as the upper bound.
        val maxAnchor = getAnchors().anchors.values.maxOrNull()
        return MathUtils.clamp(candidate, minAnchor, maxAnchor ?: Float.NaN)
    }

    suspend fun drag(source: InputSource, block: DragBlock) {
        try {
            coroutineScope {
                mutatorMutex.mutate(source) {
                    block.invoke(anchoredDragScope, getAnchors())
                }
            }
        } finally {
            // Settle on the nearest anchor when the offset has come to rest on it
            val closest = getAnchors().closestAnchor(offsetState.getFloat())
            // The tolerance is 0.5: offset 299.7 next to an anchor at 300 settles there, while 299
            // does not.
            if (closest != null && abs(offsetState.getFloat() - getAnchors().positionOf(closest)) <= 0.5f && confirmValueChange.confirm(closest) as Boolean) {
                setCurrentValue(closest)
            }
        }
    }

    suspend fun dragTo(targetValue: Any?, source: InputSource, block: TargetDragBlock) {
        // A value that is not an anchor becomes the current value at once, with no block run and
        // no lock taken.
        if (getAnchors().anchors.containsKey(targetValue)) {
            try {
                coroutineScope {
                    mutatorMutex.mutate(source) {
                        setTargetValue(targetValue)
                        block.invoke(anchoredDragScope, getAnchors(), targetValue)
                    }
                }
            } finally {
                // The target is cleared first, so it is null again even when the block failed or
                // was cancelled.
                setTargetValue(null)
                val closest = getAnchors().closestAnchor(offsetState.getFloat())
                if (closest != null && abs(offsetState.getFloat() - getAnchors().positionOf(closest)) <= 0.5f && confirmValueChange.confirm(closest) as Boolean) {
                    setCurrentValue(closest)
                }
            }
        } else {
            setCurrentValue(targetValue)
        }
    }

    fun computeTarget(offset: Float, velocity: Float, currentAnchor: Any?): Any? {
        val anchors = getAnchors()
        val currentPosition = anchors.positionOf(currentAnchor)
        val threshold = (velocityThreshold.threshold() as Number).toFloat()
        // If the offset sits exactly on the current anchor, or the current anchor has no position
        // (NaN), the current anchor is kept.
        if (currentPosition != offset && !currentPosition.isNaN()) {
            if (currentPosition < offset) {
                // A fast enough upward fling picks the nearest anchor above the offset. The !!
                // throws if no anchor lies above.
                if (velocity >= threshold) {
                    return anchors.closestAnchor(offset, true)!!
                }
                val upper = anchors.closestAnchor(offset, true)!!
                // Without a fling, the upper anchor wins once the offset reaches current +
                // threshold(distance). For example, current 0, upper 300 and a threshold of 150
                // give upper at offset 160 and keep current at 100.
                if (!(offset < abs(abs((positionalThreshold.compute(abs(anchors.positionOf(upper) - currentPosition)) as Number).toFloat()) + currentPosition))) {
                    return upper
                }
            } else {
                if (velocity <= -threshold) {
                    return anchors.closestAnchor(offset, false)!!
                }
                val lower = anchors.closestAnchor(offset, false)!!
                // For example, current 300, lower 0 and a threshold of 150 give relative 150, so
                // offset 140 returns lower and offset 200 keeps current. A negative offset is
                // compared by its absolute value.
                val relative = abs(currentPosition - abs((positionalThreshold.compute(abs(currentPosition - anchors.positionOf(lower))) as Number).toFloat()))
                if (if (offset < 0f) !(abs(offset) < relative) else !(offset > relative)) {
                    return lower
                }
            }
        }
        return currentAnchor
    }
}
