/*
 * Binds a view and its state holder to a coroutine scope whose context it reuses, then starts a
 * session observer whose declared Nothing type means it never returns normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewStateBinder(
    val view: View,
    val holder: StateHolder,
    val scope: CoroutineScope
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * An empty atomic cell handed to the session block as its pending value.
     */
    val pending: AtomicReference<Any?> = AtomicReference(null)

    suspend fun observeState(request: SessionRequest): Nothing {
        val factory = SessionFactory(request, this, 3)
        val callback = SessionCallback(4, null, this)
        ScopeRunner.run(SessionScopeBlock(factory, pending, callback, null, 10))
    }
}
