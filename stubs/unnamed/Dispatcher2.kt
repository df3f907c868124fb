/* kotlinx.coroutines.flow.StateFlow (read-only view, asStateFlow) under an invented name. */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface Dispatcher2 : StateFlow<Any?>, FlowSource {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: StateFlow<*>): Dispatcher2 = View(flow as StateFlow<Any?>)
    }

    /** A view, so readers can't cast it back to the mutable flow. */
    private class View(val flow: StateFlow<Any?>) : Dispatcher2, StateFlow<Any?> by flow
}
