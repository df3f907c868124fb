/* kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under its shrunk name: m = setValue,
 * n = updateState (a null expected value sets unconditionally). of() views a library flow as one. */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface gs4 : MutableStateFlow<Any?> {
    fun m(value: Any?) {
        this.value = value
    }

    fun n(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            this.value = value
            true
        } else {
            compareAndSet(expected, value)
        }

    // l = compareAndSet (SuspendTask kind 16's update loop).
    fun l(expected: Any?, value: Any?): Boolean = compareAndSet(expected, value)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: MutableStateFlow<*>?): gs4? = flow as? gs4 ?: flow?.let { View(it as MutableStateFlow<Any?>) }
    }

    private class View(val flow: MutableStateFlow<Any?>) : gs4, MutableStateFlow<Any?> by flow {
        override fun toString(): String = flow.toString()
    }
}
