package unnamed

import tm.takmyn.core.model.PlaceRef

/**
 * A built route kept in the route cache under its request key: the result, the stops it was built
 * for, when (elapsedRealtime), whether it was computed offline, and whether it is short-lived
 * (transit with no fixed departure time).
 */
data class CachedRoute(
    @JvmField val result: RouteLoad,
    @JvmField val places: List<PlaceRef>,
    @JvmField val createdAt: Long,
    @JvmField val computedOffline: Boolean,
    @JvmField val shortLived: Boolean,
)
