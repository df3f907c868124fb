package unnamed

// The car map overlay under its first-commit name (the class is CarMapController), as syncLoop reads it.
typealias TrackingOverlay = CarMapController

// syncLoop's two steps: fetch = the road-events refresh (MapRefresher fetches at most once per 15 s,
// the loop's period), apply = redrawing the events layer from what was fetched.
internal suspend fun CarMapController.fetchUpdates() = refreshRoadEvents()

internal fun CarMapController.applyUpdates() = renderEvents()
