/*
 * Emits sharing commands for one subscriber-count value. Any subscriber gives START. With none,
 * STOP follows stopTimeout, and the replay cache is reset after replayExpiration.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal suspend fun FlowCollector<SharingCommand>.WhileSubscribedCollector(
    replayExpiration: Long,
    stopTimeout: Long,
    subscriptionCount: Int
) {
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
    } else {
        delay(stopTimeout)
        // With replayExpiration 0, the plain STOP is skipped and the cache is reset right after
        // stopTimeout.
        if (replayExpiration > 0) {
            emit(SharingCommand.STOP)
            delay(replayExpiration)
        }
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
