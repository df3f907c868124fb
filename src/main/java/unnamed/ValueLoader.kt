package unnamed

import kotlin.coroutines.Continuation

/**
 * What NavTaskContinuation kind 0 runs: a suspend load whose result (or COROUTINE_SUSPENDED) the
 * kind returns unchanged. Nothing builds kind 0, so only the one member it reads is here.
 */
interface ValueLoader {
    fun load(continuation: Continuation<Any?>): Any?
}
