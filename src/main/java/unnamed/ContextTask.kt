package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The block SuspendTask3 kind 4 (built nowhere) runs on the IO dispatcher (its kind 3): it reads a
 * number from [context] that the task keeps in its counter. Which number is not told anywhere.
 */
class ContextTask(
    private val kind: Byte,
    @Suppress("unused") private val completion: kotlin.coroutines.Continuation<*>?,
    private val context: Context,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("ContextTask kind $kind: which value is read from the context is unknown")
}
