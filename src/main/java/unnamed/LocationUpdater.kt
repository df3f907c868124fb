package unnamed

import android.location.Location
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LocationUpdater(
    private val timestampMs: Long,
    private val source: Any?,
    private val target: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The launch builders run it as a suspend block.
    override suspend fun invoke(scope: CoroutineScope) = update(scope)

    suspend fun update(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val reporter = source as NavigationTripUpdater
                delay(timestampMs)
                // Uses the stored state when present, otherwise the captured target. Suppressed
                // states are never reported.
                var value = (reporter.context.navController as MapController3).navigator.state.value
                if (value == null) {
                    value = target as NavState
                }
                if (reporter.isNavigationActive && !value.arrived) {
                    reporter.sendTrip(value, NavigationTripUpdater.toKeyList(value), SystemClock.elapsedRealtime())
                }
            }
            2.toByte() -> {
                val session = source as NavigationController
                // Wait out the rest of one second since the last update
                val remaining = 1000L - timestampMs
                delay(if (remaining < 0L) 0L else remaining)
                val request = target as NavigationRequest
                // The request may have been replaced or cancelled during the wait.
                if (session.currentRoute === request && !request.finished) {
                    val location: Location? = request.lastLocation
                    if (location != null) {
                        // Cleared before delivery, so each pending location goes out at most once.
                        request.lastLocation = null
                        request.lastLocationMillis = SystemClock.elapsedRealtime()
                        session.appContext.locationSink().push(location)
                    }
                }
            }
        }
    }
}

// Navigation's snapped, bearing-smoothed location goes to the map's location puck: the map
// controller (ItemStorage, the container's map()) shows a pushed location through onLocation.
private fun AppContainer.locationSink(): ItemStorage = map()
private fun ItemStorage.push(location: Location) = onLocation(location)
