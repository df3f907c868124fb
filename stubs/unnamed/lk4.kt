/* Shrunk static holder (kotlinx.coroutines.TimeoutKt): w = withTimeoutOrNull(timeMillis, block),
 * the block being a coroutine lambda compiled as Function2(scope, continuation). */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object lk4 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun w(timeMillis: Long, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>): Any? =
        withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)

    /** viewModel()'s default creation extras for the owner; see CreationExtrasHelper. */
    @JvmStatic
    fun n(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras =
        CreationExtrasHelper.defaultExtras(owner)
}
