package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.Triple

/**
 * Polls [refreshLocations] on a state-aware interval. Triple is
 * `(screenOnMap, isLoggedIn, hasFix)`.
 *
 * Cadence:
 * - **3s** until [refreshBlockedUntil] has passed
 * - **5s** while [pendingFlow] is set or a friend is moving
 * - **15s** otherwise
 * - **Failure backoff overrides** — on consecutive failures, wait at least
 *   15s × 2^(n-1) before next attempt, capped at 60s. Resets on success.
 */
suspend fun FriendsRepository.locationPollLoop(state: Triple<Boolean, Boolean, Boolean>) {
    val (screenOnMap, isLoggedIn, hasFix) = state
    // Without a fix or login, clear locations and markers so no stale positions stay visible, and
    // stop without polling.
    if (!hasFix || !isLoggedIn) {
        locationsFlow.value = emptyList()
        updateMarkers(emptyList())
        return
    }

    // Poll while screenOnMap is true.
    while (screenOnMap) {
        // Offline: reset the backoff and wait until connectivity returns.
        if (!appModule.connectivityMonitor.isOnline()) {
            consecutiveRefreshFailures = 0
            appModule.connectivityMonitor.onlineFlow.first { it }
            // After coming back online, the loop ends if no refresh is in progress.
            if (!refreshingFlow.value) return
        }
        val ok = refreshLocations()
        // The counter is capped at 10 so it stays bounded; the backoff only uses up to three
        // failures.
        if (ok) consecutiveRefreshFailures = 0
        else consecutiveRefreshFailures =
            (consecutiveRefreshFailures + 1).coerceAtMost(10)

        // Base cadence: a friend who shares a non-"still" activity counts as moving.
        val anyoneMoving = locationsFlow.value.any { it.isSharing && it.activity != null && it.activity != "still" }
        val pollMillis = when {
            System.currentTimeMillis() < refreshBlockedUntil -> 3_000L
            pendingFlow.value != null -> 5_000L
            anyoneMoving -> 5_000L
            else -> 15_000L
        }

        // Backoff after consecutive failures: 15s, 30s, then 60s.
        val failures = consecutiveRefreshFailures
        val pollDelay = if (failures > 0) {
            // The shift is clamped to 2, so failures 1, 2, 3+ give 15000, 30000, 60000 ms.
            val backoff = (15_000L shl (failures - 1).coerceIn(0, 2)).coerceAtMost(60_000L)
            maxOf(pollMillis, backoff)
        } else pollMillis

        // A refresh request that arrives before pollDelay elapses ends the wait early.
        withTimeoutOrNull(pollDelay) { awaitRefreshRequest() }
    }
}
