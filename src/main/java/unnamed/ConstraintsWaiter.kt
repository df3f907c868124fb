/*
 * Suspends callers until measurement delivers constraints that no longer pass
 * ConstraintsArg.isSatisfied, then turns the latest constraints into a SizeResult. measure is the
 * producer: every layout pass calls updateConstraints before measuring its single child, and that
 * call resumes parked callers. awaitLayout is the consumer, and both share lastConstraints and the
 * waiters list, so they are expected to run on the same thread.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ConstraintsWaiter :
    GitNoteError,
    MeasureWaiter {
    private var lastConstraints: Long = 0L
    private var waiters = arrayListOf<Any?>()

    /**
     * Measures the one child with the incoming constraints and reports the child's own size,
     * placing it at the origin.
     */
    override fun measure(
        measureScope: MeasureScope,
        intrinsicMeasurable: IndexedSource,
        constraints: Long,
    ): MeasureResult {
        updateConstraints(constraints)

        val placeable = intrinsicMeasurable.resolve(constraints)
        val width = placeable.width
        val height = placeable.height
        return measureScope.layout(width, height, emptyMap()) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * Returns at once when the stored constraints already fail isSatisfied; otherwise parks until
     * updateConstraints stores some that do.
     */
    override suspend fun awaitLayout(): Any? {
        if (ConstraintsArg.isSatisfied(lastConstraints)) {
            var waiter: Any? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter = continuation
                    waiters.add(continuation)
                }
            } finally {
                // Runs on normal resume and on cancellation, so a cancelled caller leaves no stale
                // continuation; waiter stays null if suspension never reached the block.
                waiters.remove(waiter)
            }
        }

        val constraints = lastConstraints
        val height = ConstraintsArg.height(constraints)
        // An Int.MAX_VALUE dimension yields EmptyPolicy instead of a FixedSize.
        val widthConstrains = if (height != Int.MAX_VALUE) {
            FixedSize.validate(height)
            FixedSize(height)
        } else {
            EmptyPolicy
        }
        val width = ConstraintsArg.width(constraints)
        val heightConstraints = if (width != Int.MAX_VALUE) {
            FixedSize.validate(width)
            FixedSize(width)
        } else {
            EmptyPolicy
        }

        return SizeResult(widthConstrains, heightConstraints)
    }

    fun updateConstraints(constraints: Long) {
        lastConstraints = constraints

        // Wake everyone waiting for the constraints to change.
        if (!ConstraintsArg.isSatisfied(constraints) && waiters.isNotEmpty()) {
            // The list is swapped out before resuming so that continuations added while resuming
            // land in the fresh list and are not resumed twice.
            val local = waiters
            waiters = arrayListOf()
            for (waiter in local) {
                @Suppress("UNCHECKED_CAST")
                (waiter as Continuation<Unit>).resume(Unit)
            }
        }
    }
}
