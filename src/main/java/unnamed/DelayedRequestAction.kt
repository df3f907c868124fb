/*
 * A one-shot suspending block: on its first run it wraps the event's timing in Unit2 and hands it,
 * together with target, to callback, then finishes with Unit. The started flag tells that first
 * run apart from the resume that follows if callback suspended; on that resume only a failure
 * carried in result is rethrown. create copies the captured values into a fresh instance, and
 * invoke runs that instance, so each launch has its own started flag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.qv4 as SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class DelayedRequestAction(
    private val callback: Callback3,
    private val target: SelectionHandleState,
    private val event: TimedEvent,
    completion: Continuation<Any?>?,
    private val variant: Byte
) : SuspendLambda(2, completion),
    Function2<CoroutineScope?, Continuation<Any?>?, Any?> {

    private var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedRequestAction(callback, target, event, completion as Continuation<Any?>, variant) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope?, completion: Continuation<Any?>?): Any? =
        (create(scope, completion as Continuation<*>) as DelayedRequestAction)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when {
            !started -> {
                // A failure passed in on the first run is rethrown before any work is done.
                result.getOrThrow()
                val delay = event.timing
                val duration = Unit2(delay)
                // The flag is set before the call, so a resume after suspension takes the second
                // branch instead of calling callback again.
                started = true
                if (callback.invoke(target, duration, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            started -> result.getOrThrow()
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
