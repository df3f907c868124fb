/* kotlinx.coroutines.CancellableContinuation (CancellableContinuationImpl) under its shrunk name:
 * r() = its state as callers test it (a p03 while it waits). of() views a library one as one. */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

interface az : CancellableContinuation<Any?> {
    fun r(): Any? = if (isActive) p03.PENDING else null

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: CancellableContinuation<*>?): az? =
            continuation as? az ?: continuation?.let { View(it as CancellableContinuation<Any?>) }
    }

    @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private class View(val continuation: CancellableContinuation<Any?>) : az, CancellableContinuation<Any?> by continuation
}
