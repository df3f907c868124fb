// Stands for kotlinx.coroutines' withContext and Dispatchers.Main under the shrunk names AppStrings reads.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object CoroutineContexts {
    @JvmStatic
    suspend fun <T> runWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

object MainDispatchers {
    @JvmStatic
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
