/*
 * Forwards durationMs to the holder's coordinator through one suspending onPreFling call and then
 * finishes with UnitValue.
 */
package unnamed

class TimedToggleCoroutine(
    val reversed: Boolean,
    val holder: ToggleHolder,
    val durationMs: Long,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the call; 1 or 2 afterwards records which argument order was used, and any other
     * value means resume came before invoke.
     */
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        TimedToggleCoroutine(reversed, holder, durationMs, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as TimedToggleCoroutine).invokeSuspend(UnitValue)

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0.toByte() -> {
                Results.throwOnFailure(result)
                val coordinator = this.holder.coordinator
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // The duration goes into the second argument unless reversed.
                if (!this.reversed) {
                    state = 1
                    // For durationMs 300 this calls onPreFling(0, 300), and when reversed it calls
                    // onPreFling(300, 0); state is set first so a resumption lands in the 1 or 2
                    // branch.
                    if (coordinator.onPreFling(0L, this.durationMs, this) == suspended) {
                        return suspended
                    }
                } else {
                    state = 2
                    if (coordinator.onPreFling(this.durationMs, 0L, this) == suspended) {
                        return suspended
                    }
                }
            }
            // On resumption only a failed result is rethrown; the call is not repeated.
            1.toByte(), 2.toByte() -> Results.throwOnFailure(result)
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue
    }
}
