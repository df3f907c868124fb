/* Kotlin's coroutine pieces under the names the decompiled suspend blocks (AuthFlowContinuation) use:
 * SuspendBlock is SuspendLambda (qv4), Completion a continuation of any value, CoroutineState the
 * stdlib's CoroutineSingletons (COROUTINE_SUSPENDED). */
package unnamed

typealias SuspendBlock = qv4
typealias Completion = kotlin.coroutines.Continuation<Any?>
typealias CoroutineState = CoroutineSingletons
