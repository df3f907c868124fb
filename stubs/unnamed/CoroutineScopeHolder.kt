/* kotlinx.coroutines' ProducerScope of a callbackFlow under an invented name: channel is the scope;
 * send(value) is trySend (platform callbacks can't suspend). */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class CoroutineScopeHolder(@JvmField val channel: ProducerScope<Any?>) {
    fun send(value: Any?) {
        channel.trySend(value)
    }

    // send under the name LambdaDispatcher2 kind 12 calls it by.
    fun emit(value: Any?) {
        send(value)
    }
}
