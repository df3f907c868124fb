/*
 * Debounces an upstream flow: a producer coroutine started in the given scope moves each value
 * into a channel, and a select loop either emits the pending value once its timeout passes with no
 * newer value, or replaces it with the newer value. timeoutSelector sets each pending value's
 * wait, and zero emits at once. When the channel closes normally, the pending value is flushed and
 * the loop ends; a failure cause is rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

@OptIn(ExperimentalCoroutinesApi::class)
class DebouncedEmitter<T>(
    private val timeoutSelector: (T) -> Long,
    private val upstream: Flow<T>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope, downstream: FlowCollector<T>) {
        // Null values travel through the channel as a marker object
        val values = scope.produce<Any> {
            upstream.collect { value -> send(value ?: FlowSymbols.NULL) }
        }
        // A null here means nothing is pending, while DONE ends the loop; real nulls are held as
        // the NULL marker.
        var lastValue: Any? = null
        while (lastValue !== FlowSymbols.DONE) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = timeoutSelector((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                // After an immediate emit, pending is cleared, so the select below waits only on
                // the channel.
                if (timeoutMillis == 0L) {
                    downstream.emit((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                    lastValue = null
                }
            }
            select<Unit> {
                // A timeout is only registered while a value is pending; without one, the select
                // blocks on the channel alone.
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                        lastValue = null
                    }
                }
                // A value arriving before the timeout overwrites the pending one. For example,
                // values a then b inside a's wait emit only b, after b's own timeout.
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            it?.let { cause -> throw cause }
                            // Upstream completed: flush the pending value before finishing
                            if (lastValue != null) {
                                downstream.emit((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                            }
                            lastValue = FlowSymbols.DONE
                        }
                }
            }
        }
    }
}
