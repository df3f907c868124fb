/* kotlinx.coroutines.flow.Flow under an invented name (the decompiled ChannelFlow implements it);
 * of() views a library flow as one. */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FlowSource : Flow<Any?> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: Flow<*>): FlowSource = flow as? FlowSource ?: View(flow as Flow<Any?>)
    }

    private class View(val flow: Flow<Any?>) : FlowSource, Flow<Any?> by flow
}
