package tm.takmyn.core.model

import kotlinx.serialization.Serializable

/** One way of getting to a friend (walk or car) in v1/friends/{id}/eta: travel time and distance. */
@Serializable
data class EtaLeg(
    @JvmField val timeS: Double = 0.0,
    @JvmField val distanceM: Double? = null,
)
