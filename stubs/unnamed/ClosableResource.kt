package unnamed

import kotlinx.coroutines.channels.Channel

// kotlinx.coroutines' Channel under the name the decompiled code gives its channel objects: every
// Channel call is handed on to the real channel it wraps.
open class ClosableResource(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    // The non-suspending send of HostsRefresher (updates signal): trySend, dropped when full or closed.
    fun emit(value: Any?): Any? = channel.trySend(value)
}
