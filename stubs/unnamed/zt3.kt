/* kotlinx.coroutines.flow.StateFlow under its shrunk name: the read-only state a view model exposes.
 * of() views a library state flow as one (rr0.e = asStateFlow hands these out). */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface zt3 : StateFlow<Any?> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: StateFlow<*>): zt3 = flow as? zt3 ?: View(flow as StateFlow<Any?>)
    }

    private class View(val flow: StateFlow<Any?>) : zt3, StateFlow<Any?> by flow {
        override fun toString(): String = flow.toString()
    }
}
