/*
 * Holds two suspend routines. The first is a logout guarded by the repository's loggingOut flag,
 * so only one runs at a time. The second is a debounced refetch of map items for a padded box
 * around the visible area. Logout notifies callbacks, posts to the server, then clears the session
 * even if that request fails. The refresh stores its results only while the item storage is still
 * ready.
 */
package unnamed

import android.os.SystemClock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Session termination and map-data window refresh. */
internal object SessionJob {
    /** Best-effort server logout, then local session reset. */
    suspend fun logout(repository: AuthRepository, keepLocalData: Boolean) {
        // compareAndSet makes any concurrent or repeated call return at once while a logout is
        // already in progress.
        if (!repository.loggingOut.compareAndSet(false, true)) return
        try {
            // A failing callback must not stop the logout.
            repository.logoutCallbacks.forEach { runCatching { it.onLogout() } }
            // Any failure of the server call is swallowed, so the local session is still cleared.
            runCatching {
                val client = repository.api.client
                client.execute(
                    client.buildRequest(
                        "POST",
                        "v1/auth/logout",
                        AuthMode.REQUIRED,
                        "{}".toRequestBody("application/json".toMediaType()),
                    ),
                    UnitSerializer,
                    ResponseDecoding.DEFAULT,
                )
            }
            repository.clearSession(
                if (keepLocalData) LogoutMode.LOGOUT_KEEP else LogoutMode.LOGOUT_WIPE,
            )
        } finally {
            // Reset in finally so that a throw from clearSession cannot leave later logouts
            // blocked.
            repository.loggingOut.set(false)
        }
    }

    /** Refetches items for a window around the current bounds, padded by 20% on each side. */
    suspend fun refreshBounds(
        items: ItemStorage,
        lastBoundingBox: BoundingBox2,
        bypassDebounce: Boolean,
    ) {
        // Unless bypassed, waits 350 ms first; if the calling coroutine is cancelled during this
        // delay, the refresh ends before any fetch.
        if (!bypassDebounce)
            kotlinx.coroutines.delay(350L)
        if (!items.isReady()) return

        // Falls back to lastBoundingBox when the storage reports no visible bounds.
        val bounds = items.visibleBounds() ?: lastBoundingBox
        val width = bounds.east - bounds.west
        val height = bounds.north - bounds.south
        // Spans below 0.02 are padded as if they were 0.02, so even a tiny box grows by 0.004 on
        // each side. A width of 1.0 gives 0.2 per side.
        val widthPadding = ((if (width < 0.02) 0.02 else width) * 0.20)
        val heightPadding = ((if (height < 0.02) 0.02 else height) * 0.20)
        // Edges are clamped to -180..180 and -90..90, with no wrapping past the limits.
        val expanded = BoundingBox2(
            (bounds.west - widthPadding).coerceIn(-180.0, 180.0),
            (bounds.south - heightPadding).coerceIn(-90.0, 90.0),
            (bounds.east + widthPadding).coerceIn(-180.0, 180.0),
            (bounds.north + heightPadding).coerceIn(-90.0, 90.0),
        )

        val refreshed = items.fetchItems(expanded)
        // isReady is checked again because the fetch suspends. A null result leaves the previous
        // refresh time and bounds unchanged.
        if (refreshed != null && items.isReady()) {
            items.lastRefreshAt = SystemClock.elapsedRealtime()
            items.lastRefreshBounds = expanded
            items.applyItems(expanded, refreshed, System.currentTimeMillis())
        }
    }
}
