package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Animates a value to a target, or collects a flow derived from the host's state.
class SuspendingTask(
    val host: Any,

    val resourceId: Int,

    val view: Any,

    completion: Continuation<Any?>?,

    // 0 = animate, non-zero = collect.
    val kind: Byte,
) : SuspendLambda(2, completion), SuspendFunction2 {

    // Set once the work has been started; on resume it only has to finish.
    var initialized: Boolean = false

    /**
     * The value argument is ignored; only the captured host, resourceId and view are carried over.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        SuspendingTask(
            this.host,
            this.resourceId,
            this.view,
            completion,
            (if (this.kind == 0.toByte()) 0 else 1).toByte(),
        )

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as Continuation<Any?>) as SuspendingTask).invokeSuspend(Unit)

    override fun invokeSuspend(resumedValue: Any?): Any? {
        if (this.kind == 0.toByte()) {
            if (this.initialized) {
                CoroutineResults.throwOnFailure(resumedValue)
                return Unit
            }
            CoroutineResults.throwOnFailure(resumedValue)
            // With kind 0, host must be an AnimatedValue and view a LocalizedStrings5; with kind
            // 1, a SearchHistory and a MapSearchViewModel.
            val animated = this.host as AnimatedValue
            val spec = (this.view as LocalizedStrings5).spec
            // Set before the suspending call so the resume only finishes with Unit.
            this.initialized = true
            // Only the target and the spec are given; the remaining arguments keep their defaults.
            if (AnimatedValue.animateTo(animated, this.resourceId, spec, this, 12) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
        if (this.initialized) {
            CoroutineResults.throwOnFailure(resumedValue)
            return Unit
        }
        CoroutineResults.throwOnFailure(resumedValue)
        val events = ComposeUtils2.distinct(SuperBase.observe(DispatchInvoker(this.host as SearchHistory, this.resourceId, 3)))
        val collector = ProbeCollector(this.view as MapSearchViewModel, 6)
        // Set before collecting so a resume after suspension returns Unit instead of collecting
        // again.
        this.initialized = true
        if (events.collect(collector, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
