package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block NavTaskContinuation kind 4 runs in a child scope (kind 2, over a ScopedWorker). Nothing
 * builds kind 4 and no reader tells what the block does, so running it says so.
 */
class ScopedBlock(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val worker: ScopedWorker,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private fun run(): Any? = throw UnsupportedOperationException("ScopedBlock kind $kind: the work it does with $worker is unknown")
}
