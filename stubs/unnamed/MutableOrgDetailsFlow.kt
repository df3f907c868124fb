/* kotlinx.coroutines.flow.MutableStateFlow(initial) under an invented name; updateState(expected,
 * value) is gs4.n (a null expected value sets unconditionally). */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class MutableOrgDetailsFlow(initial: Any?) : gs4, Dispatcher2, MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, value: Any?): Boolean = n(expected, value)

    // The same update under the name MultiCaseCoroutine kind 22 calls it by.
    fun setValue(expected: Any?, value: Any?): Boolean = n(expected, value)

    // The same update under the name DispatchTask2 kind 17 calls it by (a MutableStateFlow value set).
    fun update(expected: Any?, value: Any?): Boolean = n(expected, value)

    // The same update under the name MultiActionFunction calls it by (the review photo picker).
    fun set(expected: Any?, value: Any?): Boolean = n(expected, value)

    // The same update under the name MapPickCommand calls it by (the route planner's notices).
    fun replace(expected: Any?, value: Any?): Boolean = n(expected, value)

    // The value set, under the name StateAction2 calls it by (the route planner's pending pick cleared).
    fun set(value: Any?) {
        this.value = value
    }
}
