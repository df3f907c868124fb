package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The transit lines of the user's city (v1/transit/routes), loaded by SuspendTask kind 21 as soon
 * as the view model is made, from the transit cache when the request fails.
 */
open class TransitViewModel(@JvmField val graph: AppContainer) : cj5() {

    @JvmField
    val state: gs4 = kr5.e(TransitState(true, emptyList<Any?>(), false, null))

    init {
        load()
    }

    /** Kind 21 runs (again for a list's retry), the lines loading meanwhile. */
    fun load() {
        state.n(null, TransitState.withError(state.value as TransitState, true, null))
        // The task runs as the body of a launched coroutine, on this view model's scope.
        viewModelScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask(21, null, this@TransitViewModel).invoke(this, vg0.of(it)) } }
    }
}

/** The transit list screen's state: the lines, whether they came from a cache, and the last error. */
class TransitState(
    @JvmField val loading: Boolean,
    @JvmField val routes: List<*>,
    @JvmField val fromCache: Boolean,
    @JvmField val error: AuthError?,
) {
    /** Kind 21's form: the lines loaded, not loading, no error (mask marks those defaults). */
    constructor(mask: Int, routes: List<*>?, fromCache: Boolean) : this(false, routes ?: emptyList<Any?>(), fromCache, null)

    companion object {
        /** The state as it was, with loading and the error replaced. */
        @JvmStatic
        fun withError(state: TransitState, loading: Boolean, error: AuthError?): TransitState =
            TransitState(loading, state.routes, state.fromCache, error)
    }
}
