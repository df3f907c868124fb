/* Compose runtime's BroadcastFrameClock pieces under the shrunk names of the merged RouteController.kt: (hl, its atomic awaiter counter, is in hl.java),
 * ot2 = androidx.collection.MutableObjectList (the
 * awaiter queue), qn = its FrameAwaiter, bz = the DisposableHandle it returns. */
package unnamed

import androidx.collection.MutableObjectList
import kotlin.coroutines.Continuation

/** MutableObjectList: a = the items, b = size, a(e) add, d() clear, e(e) remove, g(i) get. */
class ot2<E> {
    @JvmField val real = MutableObjectList<E>()

    val a: Array<Any?> get() = Array(real.size) { real[it] }

    val b: Int get() = real.size

    fun a(element: E) {
        real.add(element)
    }

    fun d() = real.clear()

    fun e(element: E): Boolean = real.remove(element)

    fun g(index: Int): E = real[index]
}

/** FrameAwaiter: runs onFrame with the frame time and resumes its caller; b fails it. */
class qn(private val onFrame: (Long) -> Any?, private val continuation: Continuation<Any?>) {
    fun a(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }

    fun b(cause: Throwable) {
        continuation.resumeWith(Result.failure(cause))
    }
}

typealias bz = kotlinx.coroutines.DisposableHandle
