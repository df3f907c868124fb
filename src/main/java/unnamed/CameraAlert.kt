package unnamed

/**
 * The nearest hazard ahead on the route: a fixed camera (with its speed limit) or a reported road
 * event (details holds the event id; null for cameras). distance is in metres from the vehicle. The
 * turn-by-turn panel reads it as a NavAlert.
 */
data class CameraAlert(
    @JvmField val type: String,
    @JvmField val speedLimit: Int?,
    @JvmField val distance: Double,
    @JvmField val details: Long?,
) : NavAlert(details) {
    // The alert card (CardComposable) reads the camera's limit under this name.
    @JvmField val limit: Int? = speedLimit
}
