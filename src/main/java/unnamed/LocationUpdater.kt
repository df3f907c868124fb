package unnamed

import android.location.Location
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LocationUpdater(
    private val kind: Byte,
    private val timestampMs: Long,
    private val source: Any?,
    private val target: Any,
) {
    /**
     * Kind 3 animates a marker, and kind 1 forwards the time to the overlay handler.
     */
    constructor(animation: MarkerAnimation, timestampMs: Long, style: MarkerStyle) : this(3, timestampMs, animation, style)

    constructor(overlay: OverlayState, timestampMs: Long) : this(1, timestampMs, null, overlay)

    suspend fun update(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val reporter = source as LocationReporter
                delay(timestampMs)
                // Uses the stored state when present, otherwise the captured target. Suppressed
                // states are never reported.
                var value = (reporter.dependencies.stateStore as StateStore).states.current.state.value as LocationState?
                if (value == null) {
                    value = target as LocationState
                }
                if (reporter.enabled && !value.suppressed) {
                    reporter.report(value, LocationReporter.keyOf(value), SystemClock.elapsedRealtime())
                }
            }
            1.toByte() -> {
                val handler = (target as OverlayState).onEvent
                handler.handle(scope, TimedEvent(timestampMs))
            }
            2.toByte() -> {
                val session = source as LocationSession
                // Wait out the rest of one second since the last update
                val remaining = 1000L - timestampMs
                delay(if (remaining < 0L) 0L else remaining)
                val request = target as LocationRequestState
                // The request may have been replaced or cancelled during the wait.
                if (session.activeRequest === request && !request.cancelled) {
                    val location: Location? = request.pendingLocation
                    if (location != null) {
                        // Cleared before delivery, so each pending location goes out at most once.
                        request.pendingLocation = null
                        request.lastDeliveredAt = SystemClock.elapsedRealtime()
                        session.container.dispatcher().deliver(location)
                    }
                }
            }
            else -> {
                val style = target as MarkerStyle
                val animation = source as MarkerAnimation
                val result = animation.animatable.animateTo(PackedValue(timestampMs), style.animationSpec)
                val endState = result.endState
            }
        }
    }
}
