/* kotlinx.coroutines.flow's combine(flow, flow2, transform) under an invented name (kind 0): emits the
 * suspend transform of both flows' latest values (a Java suspend lambda taking both and the continuation). */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class WrappedFlow(first: Flow<*>, second: Flow<*>, transform: Any, @JvmField val kind: Byte) :
    Flow<Any?> by combine(first, second, @Suppress("UNCHECKED_CAST") (transform as suspend (Any?, Any?) -> Any?))
