/* kotlinx.coroutines' coroutineScope under a shrunk name: runScoped(block, continuation) runs the decompiled
 * (scope, continuation) block in a child scope and returns its result or COROUTINE_SUSPENDED. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ScopeRunner {
    @JvmStatic
    fun runScoped(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Any? = { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
