package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.RouteRequest

/**
 * Jobs picked by kind:
 * 5 at start the location-sharing service follows the stored sharing state (restarted when
 *   sharing is still on).
 * 10 RoutePreviewScreen's load job: car routes from the current fix to the screen's place, with the
 *   planner's stored avoid options, shown as the screen's routes or error state.
 */
class CoroutineTask(
    private val target: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // The form most start-up callers use: (kind, completion, target).
    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> {
                val friends = target as FriendsRepository
                friends.syncSharingService(friends.container.app)
            }
            10 -> loadPreview(target as RoutePreviewScreen)
        }
    }

    private suspend fun loadPreview(screen: RoutePreviewScreen) {
        val context = screen.launchContext
        val services = context.routingManager as MapController3
        val fix = (context.di as AppContainer).locationProvider.currentFix.value
        val origin = if (fix != null) RoutePreviewScreen.toValidLatLng(fix) else null
        val point = screen.resources.point
        screen.state = if (origin == null) {
            RoutePreviewScreen.ErrorState(RoutePreviewScreen.ErrorKind.NO_LOCATION)
        } else {
            val points = listOf<RoutePointRequest>(
                RoutePointRequest(origin.lat, origin.lon, null, null),
                RoutePointRequest(point.lat, point.lon, null, screen.resources.title),
            )
            // As RouteBuilder3 builds a road request: two route slots, the stored avoid options.
            val request = RouteRequest("car", points, 2, services.preferences.current().options.toList(), null, true)
            when (val fetched = services.routeService.fetchRoutes(request, 0L)) {
                // NavigationController keeps the offline flag as the session's avoidTolls, which params is passed to.
                is SuccessRouteResult -> RoutePreviewScreen.RoutesState(fetched.value, origin, fetched.offline)
                else -> RoutePreviewScreen.ErrorState(
                    when ((fetched as FailureResult).failure as RouteErrorType) {
                        RouteErrorType.OFFLINE, RouteErrorType.NO_OFFLINE_DATA -> RoutePreviewScreen.ErrorKind.NETWORK
                        RouteErrorType.NOT_FOUND -> RoutePreviewScreen.ErrorKind.NOT_FOUND
                        else -> RoutePreviewScreen.ErrorKind.FAILED
                    }
                )
            }
        }
        screen.invalidate()
    }
}
