package unnamed

/**
 * How the location source asks the platform for fixes: high accuracy (GPS) or low power, the
 * update interval and distance. LocationTracker2 keeps the current one in updateIntervalState.
 */
data class LocationConfig(
    @JvmField val highAccuracy: Boolean,
    @JvmField val intervalMs: Long,
    @JvmField val minDistanceM: Float,
    @JvmField val minIntervalMs: Long,
) {
    companion object
}

// LocationFlow names the same request LocationRequestParams.
typealias LocationRequestParams = LocationConfig

object PollingPolicy {
    /**
     * Navigation and a moving foreground map follow the user closely (1 s, GPS); the other states
     * save power and ask every [intervalMs] at most, from 10 m of movement.
     */
    @JvmStatic
    fun create(mode: NavigationState, intervalMs: Long): LocationConfig =
        when (mode) {
            NavigationState.NAVIGATION, NavigationState.FOREGROUND_MOVING -> LocationConfig(true, 1000L, 0f, 1000L)
            else -> LocationConfig(false, intervalMs, 10f, intervalMs)
        }
}

/** One provider registration of LocationFlow. */
class ProviderRequest(
    @JvmField val provider: String,
    @JvmField val interval: Long,
    @JvmField val distance: Float,
    @JvmField val quality: Int,
)
