package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The car's simulated drive (NavigationTripUpdater, once navigation has started on the car with a
 * route of two points or more): from the captured distance along the route it hands the location
 * tracker one mock fix a second, moving on at the mock fix's speed (13.9 m/s), until the route's end.
 * A newer route cancels this job and starts its own.
 */
class InterpolationLambda(
    @JvmField val position: PositionHolder,
    @JvmField val totalDistance: Double,
    @JvmField val updater: MockLocationHelper,
    @JvmField val coords: List<*>,
    @JvmField val distances: DoubleArray,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { drive() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun drive() {
        val tracker = updater.config.trackingManager
        while (true) {
            val point = MockLocationHelper.interpolate(coords, distances, position.distance)
            tracker.ingestSimulated(MockLocationHelper.createMockLocation(point.position, point.bearing ?: 0.0))
            if (position.distance >= totalDistance) break
            delay(1000L)
            position.distance = minOf(position.distance + 13.9, totalDistance)
        }
        // At the route's end the feed stops and the device's own fixes count again.
        updater.listener = null
        tracker.simulating = false
    }
}
