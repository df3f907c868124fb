/*
 * Wraps a pointer-input handler's continuation so the handler can wait for a given pointer pass,
 * do unit conversions through the owner's density and font scale, and bound its work with a
 * timeout. awaitPass stores the awaited pass and the suspended continuation in pass and
 * resumption, and runWithTimeout fails that stored continuation with TimeoutCancellation once its
 * delay runs out. On completion, resumeWith first removes this object from the owner's pending
 * collection under the owner's lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Continuation of a pointer-input handler that waits for pointer events of a given pass. */
internal class DensityCoroutineScope(
    private val pointerInputScope: LayoutOwner,
    private val block: CancellableContinuation<Any?>,
) : UnitConverter, Continuation<Any?> {
    var pass = PointerPass.Main
    /**
     * Continuation captured by the latest awaitPass; while it is null a timeout resumes nothing.
     */
    var resumption: CancellableContinuation<Any?>? = null
    override val density: Float
        get() = pointerInputScope.density
    override val fontScale: Float
        get() = pointerInputScope.fontScale

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // Removal happens under the owner's lock before the wrapped continuation resumes with the
        // same result.
        synchronized(pointerInputScope.lock) {
            pointerInputScope.pending.remove(this)
        }
        block.resumeWith(result)
    }

    /**
     * Records the requested pass and keeps the continuation, so it can be resumed later with a
     * value or with a TimeoutCancellation.
     */
    suspend fun awaitPass(pass: PointerPass): Any? =
        suspendCancellableCoroutine<Any?> {
            this.pass = pass
            resumption = it
        }

    fun getCoordinator(): TouchConfiguration = ComposeUtils.requireCoordinator(pointerInputScope).touchConfig

    /**
     * Both sizes are packed with x in the high 32 bits and y in the low 32; the minimum size holds
     * float bits and the measured size holds integer pixels. Example: minimum 48×48 and measured
     * 40×30 give 4 and 9, packed back as float bits.
     */
    fun getCenterOffset(): Long {
        val size = pointerInputScope.getRoundedSize(
            ComposeUtils.requireCoordinator(pointerInputScope).touchConfig.minTouchTargetSize,
        )
        val measured = pointerInputScope.measuredSize
        // Half of what is missing to the minimum touch size on each axis, packed as two floats.
        val horizontalRemainder =
            maxOf(0f, Float.fromBits((size shr 32).toInt()) - (measured shr 32).toInt()) / 2f
        val verticalRemainder =
            maxOf(0f, Float.fromBits((size and 0xffffffffL).toInt()) - (measured and 0xffffffffL).toInt()) / 2f
        return (horizontalRemainder.toRawBits().toLong() shl 32) or
            (verticalRemainder.toRawBits().toLong() and 0xffffffffL)
    }

    override fun dpToPx(dp: Float): Float = pointerInputScope.density * dp

    override fun dpToSize(dp: Float): Long = pointerInputScope.dpToSize(dp)

    override fun dpToSp(dp: Float): Long = pointerInputScope.dpToSp(dp)

    override fun getRoundedSize(size: Long): Long = pointerInputScope.getRoundedSize(size)

    override fun intToDp(px: Int): Float = pointerInputScope.intToDp(px)

    override fun pxToDp(px: Float): Float = px / pointerInputScope.density

    override fun roundToPx(value: Float): Int = pointerInputScope.roundToPx(value)

    override fun sizeToPx(size: Long): Float = pointerInputScope.sizeToPx(size)

    override fun sizeToSp(size: Long): Float = pointerInputScope.sizeToSp(size)

    override fun toDpSize(size: Long): Long = pointerInputScope.toDpSize(size)

    suspend fun runWithTimeout(
        timeoutMillis: Long,
        block: suspend DensityCoroutineScope.() -> Any?,
    ): Any? {
        // A zero or negative timeout fails the pending wait at once.
        if (timeoutMillis <= 0L) {
            resumption?.resumeWithException(TimeoutCancellation(timeoutMillis))
        }
        val job = pointerInputScope.coroutineScope.launch {
            delay(timeoutMillis)
            resumption?.resumeWithException(TimeoutCancellation(timeoutMillis))
        }
        try {
            return block(this)
        } finally {
            // Cancelling stops a block that finished early from being failed later by the delayed
            // job.
            job.cancel(JobCancellations.timeoutDone)
        }
    }

    suspend fun runWithTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend DensityCoroutineScope.() -> Any?,
    ): Any? = try {
        runWithTimeout(timeoutMillis, block)
    } catch (e: TimeoutCancellation) {
        null
    }
}
