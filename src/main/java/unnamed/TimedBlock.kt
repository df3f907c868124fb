package unnamed

import android.location.Location
import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * DelayedTask variant 5's predicate over LocationTracker2's fixes: a fix younger than [maxAgeMillis], aged on
 * the elapsed-realtime clock as LocationTracker2's own freshness check (age < LOCATION_FRESH_MS) does.
 */
class TimedBlock(private val maxAgeMillis: Long, completion: Any?, private val kind: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(fix: Any?): Boolean = when (kind.toInt()) {
        0 -> (SystemClock.elapsedRealtimeNanos() - (fix as Location).elapsedRealtimeNanos) / 1_000_000 < maxAgeMillis
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/**
 * The flow wait DelayedTask reads under the name CloseUtils (an import alias there; the Java CloseUtils
 * holds the number helpers): runOn suspends until the flow gives a value the predicate takes.
 */
object FlowWaits {
    @Suppress("UNCHECKED_CAST")
    suspend fun runOn(flow: Flow<*>, predicate: suspend (Any?) -> Boolean): Any? = (flow as Flow<Any?>).first(predicate)
}
