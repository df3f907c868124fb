/*
 * Decides when to refetch road events for the visible map area and stores them. refreshIfMoved
 * applies time and position checks, enlarges the view, calls fetchItems and, on success, records
 * the time and area before replacing that area's events in the event store. The fields inFlight,
 * lastRefreshMillis and lastBounds carry state from one call to the next.
 */
package unnamed

import tm.takmyn.core.model.Items

class MapRefresher(
    private val app: AppContainer,
) {
    /**
     * Set only while a fetch runs, so a second call returns false instead of starting another
     * fetch.
     */
    private var inFlight = false
    @JvmField var lastRefreshMillis: Long = -4611686018427387904L
    // ChangeCollector kind 0 clears both when the car map's overlay settings call for a fetch now.
    @JvmField var lastBounds: BoundingBox2? = null
    private val clock: () -> Long = DefaultClock() as () -> Long

    /**
     * Returns null when the preference is off or the API result is not a Success.
     */
    suspend fun fetchItems(b: BoundingBox2): List<*>? {
        if (!app.preferences.isEnabled()) return null
        val repo = app.repository

        val result = app.api.getRoadEvents(b)
        if (result is Success) return (result.value as Items<*>).items
        return null
    }

    suspend fun refreshIfMoved(
        current: BoundingBox2?,
        simMode: Boolean,
        isApiOnline: Boolean
    ): Boolean {

        if (simMode || !isApiOnline) return false
        if (current == null) return false

        val bounds = current
        if (inFlight) return false

        val nowMs = clock()
        val elapsed = nowMs - lastRefreshMillis
        val prev = lastBounds
        // True when the current view lies wholly inside the last fetched area, which is the
        // enlarged box.
        val withinPrev = prev != null &&
                bounds.minLng >= prev.minLng &&
                bounds.maxLng <= prev.maxLng &&
                bounds.minLat >= prev.minLat &&
                bounds.maxLat <= prev.maxLat

        // Under 15 s every call is skipped. Under 120 s a call is skipped only if the view stayed
        // inside the last area. For example, at 60 s a view that moved outside it triggers a
        // fetch.
        when {
            elapsed < 15_000 -> return false
            withinPrev && elapsed < 120_000 -> return false
        }

        // Grow the area by half its span on each side, using a span of at least 0.02 degrees.
        val minSpan = 0.02
        // For example, latitudes 10.00 to 10.01 give a span of 0.01, which is raised to 0.02, so
        // the box becomes 9.99 to 10.02.
        val spanLat = maxOf((bounds.maxLat - bounds.minLat), minSpan)
        val spanLng = maxOf((bounds.maxLng - bounds.minLng), minSpan)
        val expanded = BoundingBox2(
            (bounds.minLng - spanLng * 0.5).coerceIn(-180.0, 180.0),
            (bounds.minLat - spanLat * 0.5).coerceIn(-90.0, 90.0),
            (bounds.maxLng + spanLng * 0.5).coerceIn(-180.0, 180.0),
            (bounds.maxLat + spanLat * 0.5).coerceIn(-90.0, 90.0)
        )

        inFlight = true
        return try {
            // A failed fetch leaves the timestamp and bounds unchanged, so the next call can retry
            // at once.
            val items = fetchItems(expanded) ?: return false
            lastRefreshMillis = clock()
            lastBounds = expanded
            app.eventStore().replaceArea(expanded, items, System.currentTimeMillis())
            true
        } finally {
            inFlight = false
        }
    }

    companion object
}
