/* Compose's State and MutableState read and written through their Java accessors, as the
 * decompiled Kotlin files of package unnamed call them: getValue() and setValue(v) stand for value. */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
