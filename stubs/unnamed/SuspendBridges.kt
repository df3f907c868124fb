/* Suspending library calls as the Kotlin state machines of package unnamed write them: with their
 * own continuation passed last (Kotlin sees such Java members as suspend functions, callable only
 * from a coroutine), handed on to the real suspending call; and the raw resume value their
 * invokeSuspend reads from the library's Result. */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** Runs block with continuation as its completion: its value, or COROUTINE_SUSPENDED when it suspends. */
@Suppress("UNCHECKED_CAST")
fun <T> callSuspending(continuation: kotlin.coroutines.Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<T>)

/** The value or failure as the state machine reads it (pt0.S rethrows a failure), the way the
 * compiled invokeSuspend receives it. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Result<Any?>.raw(): Any? = value

/** Mutex.lock(null). */
fun Mutex.e(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { lock(null) }

/** Job.join(). */
fun kotlinx.coroutines.Job.j0(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { join() }

/** withTimeoutOrNull(timeMillis, block). */
fun lk4.w(timeMillis: Long, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { w(timeMillis, block) }

/** ChannelIterator.hasNext(). */
fun tt.b(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { hasNext() }

/** Flow.collect(collector). */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector) }
