package tm.takmyn.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.LatLng2

/** A building entrance: its number (ref), kind ("main" when absent), the flats behind it and where it is. */
@Serializable
data class Entrance(
    @JvmField val id: Long,
    @JvmField val ref: String? = null,
    @JvmField val kind: String? = null,
    @JvmField val flats: String? = null,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
) {
    // Map markers and the route planner read the position under these names.
    @Transient @JvmField val latitude: Double = lat
    @Transient @JvmField val longitude: Double = lon
    @Transient @JvmField val point: LatLng2 = LatLng2(lat, lon)
}
