/*
 * A Flow that sends each upstream value through a CollectorTransform built with the given
 * CursorState, with the kind byte choosing its count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectorWrapper(
    val upstream: Flow<Any?>,
    val transform: CursorState,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(CollectorTransform(
            collector = collector,
            transform = transform,
            count = when (kind.toInt()) {
                0 -> 0
                1 -> 3
                2 -> 4
                else -> 5
            },
        ))
    }
}
