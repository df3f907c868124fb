package unnamed

// The state machines' helpers, their continuation passed last.
object SuspendHelpers {
    // The block (a coroutine lambda as Function2) bounded to timeMillis; null when it runs out.
    @JvmStatic
    fun timeoutOrNull(timeMillis: Long, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { lk4.w(timeMillis, block) }

    // SuspendTask3 kind 5 (built nowhere) shows a fetched status outcome and then applies settings; neither is told anywhere.
    @JvmStatic
    fun showOutcome(callback: FriendCallback, host: ExtendedContext, outcome: Any?, text: String?): Unit =
        throw UnsupportedOperationException("SuspendHelpers.showOutcome: how a status outcome is shown is unknown")

    @JvmStatic
    fun applySettings(repository: Any?, settings: Any?, host: ExtendedContext, flag: InstallFlag, otherFlag: InstallFlag, continuation: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("SuspendHelpers.applySettings: which settings are applied is unknown")
}
