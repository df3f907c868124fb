package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The routes the maps show, shared by the route planner and the navigation (MapController3.routeLayer):
 * whoever showed them last owns them, and only the owner clears them. The phone map's route overlay
 * draws them; the car map follows [state].
 */
class SharedRouteLayer(private val container: AppContainer) {
    @JvmField var owner: Any? = null
    // A gs4 underneath, as the navigation fix handler (Java) updates it: progress index and point.
    @Suppress("UNCHECKED_CAST")
    @JvmField val state = MutableOrgDetailsFlow(RouteDisplayState()) as MutableStateFlow<RouteDisplayState>

    fun show(owner: Any, routes: List<*>, selectedIndex: Int) {
        this.owner = owner
        state.value = RouteDisplayState(routes, selectedIndex, 0, null)
        container.settings().routeLayer.setRoutes(routes, selectedIndex)
    }

    /** Another owner's routes stay. */
    fun clear(owner: Any) {
        if (this.owner !== owner) return
        this.owner = null
        state.value = RouteDisplayState()
        container.settings().routeLayer.setRoutes(emptyList<Any>(), 0)
    }

    /** The selection already in [state]; the phone map's overlay highlights it. */
    fun select(index: Int) {
        container.settings().routeLayer.selectRoute(index)
    }
}
