/* kotlinx.coroutines.flow buffer(): BufferOverflow, the buffering operator and fusing, under invented names. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

typealias OverflowPolicy = BufferOverflow

object EmptyContext {
    @JvmField val instance: CoroutineContext = EmptyCoroutineContext
}

/** [flow] buffered by the library's own operator (which fuses with an upstream channel flow). */
class BufferedFlowOperator(capacity: Int, onOverflow: BufferOverflow, context: CoroutineContext, flow: Flow<Any?>) :
    FlowSource, Flow<Any?> by flow.buffer(capacity, onOverflow).flowOn(context)

/** A flow that takes buffer settings into itself (FusibleFlow). */
interface FusibleSource : FlowSource {
    companion object {
        @JvmStatic
        fun fuse(flow: FusibleSource, context: CoroutineContext?, capacity: Int, onOverflow: BufferOverflow, mask: Int): FlowSource =
            BufferedFlowOperator(capacity, onOverflow, context ?: EmptyCoroutineContext, flow)
    }
}

object ArgumentFailures {
    @JvmStatic fun reject(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun rejectConflated(message: String): Nothing = throw IllegalArgumentException(message)
}
