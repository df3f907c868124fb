package unnamed

// The state machines' helpers, their continuation passed last.
object SuspendHelpers {
    // The block (a coroutine lambda as Function2) bounded to timeMillis; null when it runs out.
    @JvmStatic
    fun timeoutOrNull(timeMillis: Long, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { lk4.w(timeMillis, block) }

    // SuspendTask3 kind 5 (the Takmyn ID screen's "sign out other devices"): the outcome is shown as the screen's
    // other actions show theirs (handleResult), then the sessions list is loaded again (the screen's own load).
    @JvmStatic
    fun showOutcome(callback: FriendCallback, host: ExtendedContext, outcome: Any?, text: String?): Unit =
        handleResult(callback, host, outcome as RouteResult<*>, text)

    @JvmStatic
    fun applySettings(repository: Any?, settings: Any?, host: ExtendedContext, flag: InstallFlag, otherFlag: InstallFlag, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { fetchLinkedEmails(repository as AuthRepository, settings as vp4, host, flag as cu2, otherFlag as cu2) }
}
