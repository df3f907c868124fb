package unnamed

/**
 * One POST v1/me/location body, as ApiService.updateLocation writes it: the fix (absent parts
 * are left out), battery, the sharing state and, when [sharing] is set, the trip under way.
 */
class LocationUpdate(
    @JvmField val lat: Double?,
    @JvmField val lon: Double?,
    @JvmField val accuracy: Float?,
    @JvmField val altitude: Double?,
    @JvmField val bearing: Float?,
    @JvmField val speed: Float?,
    @JvmField val battery: Int?,
    @JvmField val charging: Boolean?,
    @JvmField val fixAgeMs: Long?,
    @JvmField val state: String,
    @JvmField val sharingMinutes: Int,
    @JvmField val sharing: Boolean,
    @JvmField val trip: Trip?,
) {
    /** The navigation destination and its ETA (epoch milliseconds). */
    class Trip(
        @JvmField val title: String?,
        @JvmField val lat: Double,
        @JvmField val lon: Double,
        @JvmField val eta: Long,
        @JvmField val mode: String,
        @JvmField val remainingM: Double,
    )
}
