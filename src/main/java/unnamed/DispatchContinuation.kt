/*
 * Runs three dispatcher jobs as a two-argument suspend block. invoke builds a fresh block for the
 * same dispatcher and variant and runs it. Variants 0 and 2 call runWith once, with
 * ProjectionSelector.Default or UserInput, and finish with Unit, suspending if runWith does.
 * Variant 1 never suspends: create stores the boolean argument in started, and invokeSuspend calls
 * release only when that flag is false.
 */
package unnamed

// Suspend block over a dispatcher: variants 0 and 2 run it with a priority,
// variant 1 releases it when the received flag is false.
class DispatchContinuation(
    @JvmField val dispatcher: Dispatcher2,
    completion: Completion?,
    @JvmField val variant: Byte,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var started = false

    override fun create(o: Any?, completion: Completion): Completion =
        when (variant.toInt()) {
            0 -> DispatchContinuation(dispatcher, completion, 0)
            1 -> {
                val continuation = DispatchContinuation(dispatcher, completion, 1)
                // For variant 1, started holds the received flag rather than a progress marker. If
                // o is not a Boolean, the cast throws.
                continuation.started = o as Boolean
                continuation
            }
            else -> DispatchContinuation(dispatcher, completion, 2)
        }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> return (create(o, o1 as Completion) as DispatchContinuation).invokeSuspend(unit)
            1 -> {
                (create(o, o1 as Completion) as DispatchContinuation).invokeSuspend(unit)
                // Variant 1 always returns Unit here; its invokeSuspend also returns Unit or
                // throws.
                return unit
            }
            else -> return (create(o, o1 as Completion) as DispatchContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val dispatcher = this.dispatcher
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(o)
                } else {
                    ResultSupport.throwOnFailure(o)
                    // Set before runWith, so a resume after suspension only checks for failure and
                    // returns Unit.
                    this.started = true
                    if (dispatcher.runWith(ProjectionSelector.Default, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                ResultSupport.throwOnFailure(o)
                // With a false flag the dispatcher is released. With true nothing happens and the
                // block still completes with Unit.
                if (!started) {
                    dispatcher.release()
                }
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(o)
                } else {
                    ResultSupport.throwOnFailure(o)
                    this.started = true
                    if (dispatcher.runWith(ProjectionSelector.UserInput, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
