package unnamed

import kotlin.coroutines.Continuation

/** What BuildingDetailsLoader's mode 0 runs once its delay has passed (EventBatcher: a flush). */
interface DelayedAction {
    suspend fun execute()
}

/**
 * The waiter BuildingDetailsLoader's last mode resumes with a TimeoutResult once its delay has passed
 * (nothing builds one yet).
 */
class DelayedResumer {
    @JvmField var continuation: Continuation<Any?>? = null
}

/** The value a DelayedResumer is resumed with: the delay that ran out. */
class TimeoutResult(@JvmField val value: TimeoutValue)

/** A delay in milliseconds. */
class TimeoutValue(@JvmField val millis: Long)
