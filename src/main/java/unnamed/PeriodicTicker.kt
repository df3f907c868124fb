package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Ticks [state] forever. Kind 0 waits 30 s, then increments the counter every 30 s;
 * any other kind stores the current minute since the epoch every 60 s.
 */
suspend fun PeriodicTicker(
    kind: Byte,
    state: MutableState<Number>,
) {
    if (kind.toInt() == 0) {
        delay(30_000L)
        while (true) {
            // The stored Number is truncated to Int each tick. For example, 2.7 becomes 3.
            state.value = state.value.toInt() + 1
            delay(30_000L)
        }
    } else {
        while (true) {
            // Stores a Long count of whole minutes since the epoch.
            state.value = System.currentTimeMillis() / 60_000L
            delay(60_000L)
        }
    }
}
