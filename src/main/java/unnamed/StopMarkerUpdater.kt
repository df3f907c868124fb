/*
 * Drives a stop screen's map presence as a coroutine block. The constructor taking the active flag
 * selects mode 0, which shows the view model on the map or removes it from the map. The
 * constructor taking only the view model selects mode 1, which just calls refresh.
 */
package unnamed

class StopMarkerUpdater private constructor(
    private val mode: Byte,
    private val controller: StopDetailsViewModel,
    private val active: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The stop screen launches it as its LaunchedEffect block.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    constructor(active: Boolean, controller: StopDetailsViewModel) : this(0, controller, active)

    constructor(controller: StopDetailsViewModel) : this(1, controller, false)

    suspend fun update() {
        if (mode.toInt() == 0) {
            if (active) {
                controller.isActive = true
                // The cast assumes the state is a TransitStopState. A null stop falls back to the
                // requested location, and if neither exists the map is left untouched.
                val stop = (controller.state.value as TransitStopState).stop
                val position = stop?.let { LatLng2(it.latitude, it.longitude) } ?: controller.stopRequest.location
                if (position != null) {
                    val map = controller.app.mapController()
                    map.show(position, controller)
                    // The camera is only moved the first time.
                    if (!controller.hasNotifiedUpdate) {
                        // The flag is set before the camera move, so later activations of the same
                        // view model only re-show it.
                        controller.hasNotifiedUpdate = true
                        val map2 = controller.app.mapController()
                        map2.cameraEvents(position, map2.zoomFor(16.5))
                    }
                }
            } else {
                controller.isActive = false
                controller.app.mapController().remove(controller)
            }
        } else {
            controller.refresh()
        }
    }
}
