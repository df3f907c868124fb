/*
 * Moves value toward zero one step at a time until it is within 0.01, then runs one final step to
 * finish at exactly zero. Each loop pass hands a step object built from this instance to
 * sr0.x(coroutineContext) and then notifies listener. The finally block resets the shared fields,
 * so another call can start afterwards.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

class AnimatableFloat(contextProvider: ContextProvider) {
        var isRunning: Boolean = false

        var value: Float = 0f

        val mutatorMutex: oh5 = contextProvider.obtain(CoroutineUtils.UNINITIALIZED)

        var lastFrameTime: Long = Long.MIN_VALUE

        var state: mg = IDLE_VALUE

        /**
         * Animates [value] towards zero, one frame at a time.
         */
        suspend fun animateToZero(
                consumer: l2,
                listener: d3,
        ) {
                if (isRunning) {
                        oy1.c("animateToZero called while previous animation is running")
                }
                // The scale comes from an optional context element and defaults to 1 when that
                // element is absent.
                val durationScale = coroutineContext[o01.w] as sr2?
                val scaleFactor = durationScale?.F() ?: 1f
                isRunning = true
                try {
                        while (value.absoluteValue >= 0.01f) {
                                sr0.x(coroutineContext).a(ka(this, scaleFactor, consumer))
                                listener.a()
                                // A zero scale factor finishes after a single frame
                                if (scaleFactor == 0f) {
                                        break
                                }
                        }
                        // The closing step runs only if value is not already exactly zero, for
                        // example after the loop stops at 0.005 or breaks on a zero scale.
                        if (value.absoluteValue != 0f) {
                                sr0.x(coroutineContext).a(r95(this, consumer, 9.toByte()))
                                listener.a()
                        }
                } finally {
                        // Because this is in finally, cancellation or an exception also clears
                        // isRunning and restores the MIN_VALUE sentinel and the idle state.
                        lastFrameTime = Long.MIN_VALUE
                        state = IDLE_VALUE
                        isRunning = false
                }
        }

        companion object {
                @JvmField
                val IDLE_VALUE = mg(0f)
        }
}
