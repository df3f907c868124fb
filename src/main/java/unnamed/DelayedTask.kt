package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
// Variant 5's flow wait (FlowWaits, TimedBlock.kt) under the name it reads.
import unnamed.FlowWaits as CloseUtils

class DelayedTask(
    private val variant: Byte,
    private val delayMillis: Long,
    completion: Any?,
    private val target: Any,
) : suspend (CoroutineScope) -> Unit {
    // The navigation screen's delayed refresh (refreshThrottled) passes only the delay and itself: variant 4.
    constructor(delayMillis: Long, target: Any, completion: Any?) : this(4, delayMillis, completion, target)

    // Launched as a block (CoroutineLauncher.launch): running it runs the variant's action.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // variant picks both the cast of target and the action. A mismatched target throws
        // ClassCastException, and any variant above 6 animates a MotionValue.
        when (variant) {
            1.toByte() -> (target as FavoritesHost).favorites.process(delayMillis)
            2.toByte() -> (target as FriendsRepository).settings.saveSharingUntil(delayMillis)
            3.toByte() -> (target as SearchViewModel).container.entries().removeById(delayMillis)
            4.toByte() -> {
                val vm = target as NavigationScreen
                kotlinx.coroutines.delay(delayMillis)
                // The time is taken after the delay, just before refresh.
                vm.lastRefreshTime = SystemClock.elapsedRealtime()
                vm.invalidate()
            }
            5.toByte() -> CloseUtils.runOn((target as LocationTracker2).locationHolder, TimedBlock(delayMillis, null, 0.toByte()))
            6.toByte() -> (target as RubricHolder).container.entries().removeById(delayMillis)
            else -> (target as MotionValue).animateTo(PackedPoint(delayMillis), MotionSpecs.standard)
        }
    }
}
