/* kotlinx.coroutines.flow.MutableSharedFlow (SharedFlowImpl) under its shrunk name: h = tryEmit.
 * of() views a library flow as one. */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface yk4 : MutableSharedFlow<Any?> {
    fun h(value: Any?): Boolean = tryEmit(value)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: MutableSharedFlow<*>?): yk4? = flow as? yk4 ?: flow?.let { View(it as MutableSharedFlow<Any?>) }
    }

    private class View(val flow: MutableSharedFlow<Any?>) : yk4, MutableSharedFlow<Any?> by flow {
        override fun toString(): String = flow.toString()
    }
}
