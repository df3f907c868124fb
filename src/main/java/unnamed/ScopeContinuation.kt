/*
 * Packs three unrelated suspend jobs into one three-argument block, chosen by variant. Each job
 * gets its input through the shared value field. call builds a new block carrying the arguments
 * and runs it. Variant 0 reuses this block's PendingAction, variant 1 takes a nullable flag and a
 * boolean, and variant 2 takes a ScopeHolder as its first argument. Variants 0 and 2 use started
 * as a progress marker, while variant 1 stores its boolean argument in it.
 */
package unnamed

// Three-argument suspend block; variant 0 runs a pending action, 1 pairs a flag with a
// boolean, 2 runs a block in a scope's context unless that scope is closed.
class ScopeContinuation(
    arity: Int,
    completion: Completion?,
    @JvmField val variant: Byte,
) : SuspendBlock(arity, completion), TernaryFunction {
    @JvmField
    var started = false

    /**
     * Holds the PendingAction, the nullable flag or the ScopeHolder depending on variant.
     * invokeSuspend casts it back to that type, so a mismatch throws ClassCastException.
     */
    @JvmField
    var value: Any? = null

    constructor(action: PendingAction, completion: Completion?) : this(3, completion, 0) {
        value = action
    }

    override fun call(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val completion = o2 as Completion
                // Variant 0 ignores the first two arguments and carries this block's action into
                // the new block.
                return ScopeContinuation(value as PendingAction, completion).invokeSuspend(unit)
            }
            1 -> {
                val flag = o as Boolean?
                val enabled = o1 as Boolean
                val completion = o2 as Completion
                val continuation = ScopeContinuation(3, completion, 1)
                continuation.value = flag
                continuation.started = enabled
                return continuation.invokeSuspend(unit)
            }
            else -> {
                val completion = o2 as Completion
                val continuation = ScopeContinuation(3, completion, 2)
                continuation.value = o
                return continuation.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val action = value as PendingAction
                    this.started = true
                    if (action.run(this) === suspended) {
                        return suspended
                    }
                }
                // Variant 0 completes with Unit whatever the action returned, both inline and
                // after a resume.
                return UnitValue.INSTANCE
            }
            1 -> {
                val flag = value as Boolean?
                val started = this.started
                ResultSupport.throwOnFailure(result)
                // Variant 1 finishes in one step without suspending. It returns the negation of
                // isEqual(flag, false), paired with the boolean argument held in started.
                val restored = !StringUtils.isEqual(flag, false)
                return ValuePair(restored, started)
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultSupport.throwOnFailure(result)
                        // On resume, variant 2 passes the resumed value through as its result,
                        // unlike variant 0.
                        return result
                    }
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultSupport.throwOnFailure(result)
                    val holder = value as ScopeHolder
                    this.started = true
                    // started is already set when closed is checked. For a closed scope, the block
                    // calls ErrorLog.fail with the closed message and, if that returns, completes
                    // with null without running ScopeBlock.
                    if (!holder.closed.get()) {
                        // Runs ScopeBlock in the holder's own context with this block as
                        // continuation. Its result, or COROUTINE_SUSPENDED, becomes this block's
                        // result.
                        result = Coroutines.runIn(holder.context, ScopeBlock(1, null, holder), this)
                        if (result === suspended) {
                            result = suspended
                        }
                        return result
                    }
                    ErrorLog.fail("This scope has already been closed.")
                }
                result = null
                return result
            }
        }
    }
}
