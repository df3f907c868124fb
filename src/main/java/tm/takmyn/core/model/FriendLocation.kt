package tm.takmyn.core.model

import kotlinx.serialization.Serializable

/**
 * A friend's last shared position inside Friend. The friends list carries lat, lon, precision and
 * updatedAt; the live-locations sync copies the rest of the location item in.
 */
@Serializable
data class FriendLocation(
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val precision: String? = null,
    @JvmField val accuracy: Double? = null,
    @JvmField val altitude: Double? = null,
    @JvmField val speed: Double? = null,
    @JvmField val confidence: Double? = null,
    @JvmField val bearing: Double? = null,
    @JvmField val activity: String? = null,
    @JvmField val battery: Int? = null,
    @JvmField val charging: Boolean? = null,
    @JvmField val status: String? = null,
    @JvmField val updatedAt: String? = null,
    @JvmField val recordedAt: String? = null,
    @JvmField val sharing: Boolean? = null,
    @JvmField val address: String? = null,
    @JvmField val place: String? = null,
    @JvmField val trailActive: Boolean? = null,
    @JvmField val stableSince: String? = null,
)
