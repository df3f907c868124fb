/* Grab-bag of library calls under an invented name; here wrap views a library flow as FlowSource. */
package unnamed

import kotlinx.coroutines.flow.Flow

object ComposeUtils2 {
    @JvmStatic fun wrap(flow: Flow<*>): FlowSource = FlowSource.of(flow)
}
