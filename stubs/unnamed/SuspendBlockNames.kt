/* Kotlin's coroutine pieces under the names the decompiled suspend blocks (AuthFlowContinuation) use:
 * SuspendBlock is SuspendLambda as those Kotlin blocks are written (they override invokeSuspend with the
 * raw resume value and create with a continuation of any value, which Kotlin can't override on the
 * stdlib's own class), Completion a continuation of any value, CoroutineState the stdlib's
 * CoroutineSingletons (COROUTINE_SUSPENDED). */
package unnamed

import kotlin.coroutines.intrinsics.intercepted

typealias Completion = kotlin.coroutines.Continuation<Any?>
typealias CoroutineState = CoroutineSingletons

/**
 * A suspend block: the real SuspendLambda (BlockFrame) runs the library's resume loop, dispatching and
 * completion for it, and hands each resume to invokeSuspend here. The library starts a block through its
 * invoke (create then invokeSuspend); a callee that suspended resumes it through resumeWith.
 */
abstract class SuspendBlock(arity: Int, completion: Completion?) : vg0 {
    private val frame: Completion = BlockFrame(arity, completion, this)

    override val context: xh0
        get() = xh0.of(frame.context)

    // Resumed on the block's dispatcher, as the library resumes its own suspend lambdas.
    override fun resumeWith(result: Result<Any?>) = frame.intercepted().resumeWith(result)

    open fun create(value: Any?, completion: Completion): Completion =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Completion): Completion =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    // An arity-1 block's start, Function1.invoke of the library, which the decompiled blocks name call:
    // a fresh copy for the completion, run from its start.
    open operator fun invoke(o: Any?): Any? = call(o)

    open fun call(o: Any?): Any? = (create(o as Completion) as SuspendBlock).invokeSuspend(Unit)

    /** The block's state machine: the raw resume value in (a failure rethrown by the block), its value or COROUTINE_SUSPENDED out. */
    abstract fun invokeSuspend(o: Any?): Any?
}
