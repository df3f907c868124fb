/*
 * Launches a start block with the event's packed vector, waits for the frame's boolean source,
 * then launches a result block carrying that awaited value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SensorUpdateSuspend(
    private val dispatcher: CoroutineScope,
    private val backlogItem: InstallFlag,
    private val nodeCoordinator: EventFlow,
) {

    suspend operator fun invoke(frame: BooleanSource, frameInfo: Vector) {
        dispatcher.launch(
            block = StartBlock(
                backlogItem,
                frameInfo.packed,
                nodeCoordinator,
                null,
                3.toByte(),
            )
        )

        // Suspends until the frame source yields, so the result launch always follows the start
        // launch.
        val previousPassState = frame.await()

        dispatcher.launch(
            block = ResultBlock(
                backlogItem,
                previousPassState,
                nodeCoordinator,
                null,
            )
        )
    }
}
