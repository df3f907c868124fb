package unnamed

// The state machines' helpers, their continuation passed last.
object SuspendHelpers {
    // The block (a coroutine lambda as Function2) bounded to timeMillis; null when it runs out.
    @JvmStatic
    fun timeoutOrNull(timeMillis: Long, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { lk4.w(timeMillis, block) }
}
