// kotlinx.coroutines MutableSharedFlow.tryEmit under the name the app's collectors call (post).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> MutableSharedFlow<T>.post(value: T) {
    tryEmit(value)
}
