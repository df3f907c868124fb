/* kotlinx.coroutines.flow.MutableSharedFlow(extraBufferCapacity = n, onBufferOverflow) under an invented
 * name (DelayUtils.channel/createChannel make it; readers take it as a SharedFlow): send(value) and
 * trySend are tryEmit, send(value, continuation) is the suspending emit. */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class QueryChannel(extraBufferCapacity: Int, onBufferOverflow: Any?) :
    yk4, MutableSharedFlow<Any?> by MutableSharedFlow(0, extraBufferCapacity, rt.toReal(onBufferOverflow)) {

    fun send(value: Any?): Boolean = tryEmit(value)

    @JvmName("send")
    suspend fun sendSuspending(value: Any?) = emit(value)

    fun trySend(value: Any?): Boolean = tryEmit(value)

    // send under the name ViewRenderer kind 5 calls it by.
    fun update(value: Any?): Boolean = tryEmit(value)
}
