package unnamed

import kotlin.coroutines.Continuation

/**
 * What NavTaskContinuation kind 8 runs: a suspend sync whose result (or COROUTINE_SUSPENDED) the
 * kind passes on. Named apart from the Java lambda group SyncTask (built with a repository and its
 * settings), which this is not. Nothing builds kind 8, so only the member it reads is here.
 */
interface SyncRunner {
    fun sync(continuation: Continuation<Any?>): Any?
}
