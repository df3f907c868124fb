package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

// Kotlin's and kotlinx.coroutines' own names as the Kotlin files of package unnamed use them
// without an import (raw Continuation is a continuation of any value).
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job
typealias SuspendLambda = qv4

/** kotlin.coroutines.intrinsics.CoroutineSingletons (internal to the stdlib) for those files: the real marker. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SUSPENDED
}
