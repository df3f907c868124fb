/*
 * Turns pointer scroll events into queued deltas and then into an animated fling. tryFling scales
 * and sums an event's scroll deltas, checks that the scroll state can move that way, and sends a
 * ScrollDelta into flow. fling drains flow, feeds both velocity trackers and runs a
 * ScrollAnimationBlock over the remaining distance. It then reports a velocity to onFling.
 * awaitNextDelta lets the animation pick up further queued deltas within a timeout. Offsets and
 * velocities pack two float bit patterns into one Long, with x in the high 32 bits and y in the
 * low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * 處理垂直/水平方向 fling 與 offset 更新。
 */
class FlingAnimator(
    logic: ScrollLogic,
    val viewHolder: ViewConfigurationHolder,
    onFling: FlingCallback,
    density: DensityScale,
) : ScrollInputLogic(logic, onFling, density) {
    var velocityTracker: JobHandle? = null

    /** 待處理的捲動增量佇列。 */
    val flow: EventChannel = CoroutineUtils.createChannel(Int.MAX_VALUE, 6, null)

    /**
     * Reverses and converts target into an offset and lets the dispatcher's logic scroll its
     * source by it. The consumed offset is then reversed and converted back to a float.
     */
    fun calculateOffset(dispatcher: ScrollDispatcher, target: Float): Float {
        val logic = this.logic
        val offset0 = logic.toOffset(logic.reverseFloat(target))
        val other = dispatcher.logic
        return logic.toFloat(logic.reverseOffset(other.performScroll(other.scrollSource, offset0, 1)))
    }

    /**
     * Records the triggering delta and any queued ones as velocity samples and merges them. It
     * stops if the merged distance is near zero. Otherwise it animates, then reads unbounded
     * velocities from both trackers and hands the packed result to onFling.
     */
    suspend fun fling(logic: ScrollLogic, delta: ScrollDelta, threshold: Float, fallbackMaxVelocity: Float) {
        val tracker = this.tracker
        val measureItemId = ValueBox()
        measureItemId.value = delta
        val time = delta.timeMillis
        val offset = delta.offset
        (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
        (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        // Deltas queued after this one are folded in, so the animation starts with their combined
        // distance.
        val pending = sumPending(flow)
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingOffset = pending.offset
            (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            measureItemId.value = (measureItemId.value as ScrollDelta).merge(pending)
        }
        val remaining = FloatBox()
        remaining.value = logic.toFloat(logic.reverseOffset((measureItemId.value as ScrollDelta).offset))
        if (FloatUtils.isNearZero(remaining.value)) {
            return
        }
        /**
         * 儲存當前 Fling 動畫的狀態
         */
        val animOffsetInfo = ValueBox()
        animOffsetInfo.value = AnimationFactory.createState(30, 0f, 0f)
        scroll(ScrollAnimationBlock(remaining, animOffsetInfo, measureItemId, threshold, this, fallbackMaxVelocity, logic, null))
        var targetVelocity = SharedUtils.packVelocity(
            (tracker.xTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (tracker.yTracker as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        if (targetVelocity == 0L) {
            // 追蹤器沒有速度時，依剩餘距離估算
            val speed = min(abs(remaining.value) / 100f, fallbackMaxVelocity)
            val velocity = logic.reverseFloat(sign(remaining.value)) * speed * 1000f
            // A zero estimate stays 0L; otherwise only the component for the logic's orientation
            // is set.
            targetVelocity = if (velocity == 0f) {
                0L
            } else if (logic.orientation == ScrollOrientation.Horizontal) {
                SharedUtils.packVelocity(velocity, 0f)
            } else {
                SharedUtils.packVelocity(0f, velocity)
            }
        }
        onFling.invoke(VelocityValue(targetVelocity))
    }

    /**
     * 處理指標捲動事件，可捲動時將縮放後的增量送入佇列。
     * @return 增量已送出時為 true；無法捲動時回傳預設結果
     */
    fun tryFling(
        event: PointerEventData,
    ): Boolean {
        val density = this.density
        val vc = viewHolder.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // The platform scroll factors are used when SDK_INT is above 26, otherwise 64 dp converted
        // to pixels. The sign is then flipped.
        val verticalFactor = -(if (sdk > 26) ViewConfigurationApi26.verticalScrollFactor(vc) else density.dpToPx(64f))
        val horizontalFactor = -(if (sdk > 26) ViewConfigurationApi26.horizontalScrollFactor(vc) else density.dpToPx(64f))
        val changes = event.changes
        var sum = OffsetBox(0L)
        for (index in 0 until changes.size) {
            sum = OffsetBox(OffsetBox.add(sum.packedValue, changes[index].scrollDelta))
        }
        val packed = sum.packedValue
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        val velocity = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = this.logic
        val axisValue = logic.singleAxisValue(logic.reverseOffset(velocity))
        var canScroll = false
        // A zero axis value leaves canScroll false. A positive value needs forward room and a
        // negative one backward room.
        if (axisValue != 0f) {
            val state = logic.state
            canScroll = if (axisValue > 0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (canScroll) {
            val velocityVector = ScrollDelta(velocity, changes.first().uptimeMillis, false)
            // The sum is non-zero here, so changes has at least one element for first(). The
            // result is true unless the channel reports closed.
            return flow.trySend(velocityVector) !is ClosedResult
        }
        return fallbackResult
    }

    companion object {
        /**
         * 在逾時內等待下一個增量並更新目前狀態。
         * @return 取得非零增量時為 true
         */
        @JvmStatic
        suspend fun awaitNextDelta(
            animator: FlingAnimator,
            latest: ValueBox,
            remaining: FloatBox,
            logic: ScrollLogic,
            animationState: ValueBox,
            timeoutMillis: Long,
        ): Boolean {
            // Both a negative timeout and a timeout that yields nothing return false and end the
            // wait.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = TimeoutUtils.runWithTimeout(timeoutMillis, IndexedSuspendBlock(21.toByte(), null, animator)) as ScrollDelta?
            if (next == null) {
                return false
            }
            // Keeps the immediate flag of the delta being replaced, not that of the one received.
            val immediate = (latest.value as ScrollDelta).immediate
            val offset = next.offset
            latest.value = ScrollDelta(offset, next.timeMillis, immediate)
            // The new delta replaces the remaining distance rather than adding to it, and the
            // animation state restarts at zero.
            remaining.value = logic.singleAxisValue(logic.reverseOffset(offset))
            animationState.value = AnimationFactory.createState(30, 0f, 0f)
            val tracker = animator.tracker
            val time = next.timeMillis
            (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
            (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            return !FloatUtils.isNearZero(remaining.value)
        }

        /** 取出佇列中所有待處理的增量並合併。 */
        @JvmStatic
        fun sumPending(channel: EventChannel): ScrollDelta? {
            // Merges the deltas polled from channel in order. It returns null when none were
            // available.
            val block = ChannelPollBlock(channel, 0.toByte())
            var sum: ScrollDelta? = null
            val iterator = SharedUtils.sequenceIterator(SequenceBlock(block, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as ScrollDelta
                if (sum != null) {
                    next = sum.merge(next)
                }
                sum = next
            }
            return sum
        }
    }
}
