/*
 * Forwards one collection run to FlowCollector2.handle, passing the received scope along with the
 * stored scope, source, comparator, action and completion callback unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StateCollector(
    private val dispatcher: CoroutineScope,
    private val source: BooleanSource,
    private val distinctComparator: Callback3,
    private val action: suspend BooleanSource.(Vector) -> Unit,
    private val onCompleted: Callback3,
) {

    suspend operator fun invoke(scope: DensityCoroutineScope) {
        FlowCollector2.handle(
            scope,
            dispatcher,
            source,
            distinctComparator,
            action,
            onCompleted,
        )
    }
}
