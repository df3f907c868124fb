package unnamed

/**
 * The nearest point of a route line to a road event (NavigationController.updateAlerts): the
 * fraction along the segment, the distance off the line in metres, the distance along the route,
 * the segment index and the projected point.
 */
class RouteProjection(
    @JvmField val t: Double,
    @JvmField val offset: Double,
    @JvmField val along: Double,
    @JvmField val segment: Int,
    @JvmField val point: LatLng2,
)

/**
 * A road event's cached projection on the current route geometry (NavigationRequest.eventProjections):
 * the event position it was made for, its route distance and offset, and whether it lies on the route.
 */
class EventProjection(
    @JvmField val lat: Double,
    @JvmField val lng: Double,
    @JvmField val routeDistance: Double,
    @JvmField val offset: Double,
    @JvmField val onRoute: Boolean,
)
