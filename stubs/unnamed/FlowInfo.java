/* kotlinx.coroutines.flow's SharingConfig (private to the library's Share.kt, so it can't be handed on): the upstream to
 * collect, the context to collect it in and the shared buffer, as TransitUtils.getFlowProducerInfo works them out. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class FlowInfo {
    public final int extraCapacity;
    public final BufferOverflow overflow;
    public final CoroutineContext context;
    public final Flow flow;

    public FlowInfo(int extraCapacity, BufferOverflow overflow, CoroutineContext context, Flow flow) {
        this.extraCapacity = extraCapacity;
        this.overflow = overflow;
        this.context = context;
        this.flow = flow;
    }
}
