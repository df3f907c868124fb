/* kotlinx.coroutines.flow ChannelFlowTransformLatest under its shrunk name: the flow transformLatest
 * builds, with its context, capacity and overflow (-2 = BUFFERED). */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class n30(transform: Function3<*, *, *, *>, upstream: Flow<*>, context: CoroutineContext, capacity: Int, overflow: Any?) :
    FlowSource, Flow<Any?> by built(transform, upstream, context, capacity, overflow)

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
private fun built(transform: Function3<*, *, *, *>, upstream: Flow<*>, context: CoroutineContext, capacity: Int, overflow: Any?): Flow<Any?> {
    val block = transform as suspend (FlowCollector<Any?>, Any?) -> Unit
    return (upstream as Flow<Any?>).transformLatest<Any?, Any?> { block(this, it) }
        .buffer(capacity, rt.toReal(overflow)).flowOn(context)
}
