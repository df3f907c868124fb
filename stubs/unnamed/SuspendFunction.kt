/* kotlinx.coroutines.flow.FlowCollector under the shape ConditionalSuspendRunner writes: its suspend
 * invoke is the collector's emit. */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface SuspendFunction : FlowCollector<Any?> {
    suspend fun invoke(value: Any?)

    override suspend fun emit(value: Any?) = invoke(value)
}
