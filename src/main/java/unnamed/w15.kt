package unnamed

import kotlin.coroutines.Continuation

// SuspendTask kind 20 (nothing builds it; the code behind these shrunk names is not identified): a target
// with an optional step run before (w) and after (x) a block (q15), the after step also on failure.
class w15(@JvmField val w: Step?, @JvmField val x: Step?) {
    fun interface Step {
        fun e(continuation: Continuation<*>): Any?
    }
}

// The block kind 20 runs between the two steps, with the target.
fun interface q15 {
    fun a(target: w15, continuation: Continuation<*>): Any?
}
