// Stands for kotlinx.coroutines' withContext as the explicit state machines call it: the body
// runs in the given context, and the caller's continuation is passed in directly.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object Dispatch {
    @JvmStatic
    fun runOn(context: CoroutineContext, block: Any, completion: Continuation<*>): Any? {
        // A suspend lambda object (a Function2 of scope and continuation) is the body withContext runs.
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { withContext(context, body) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
