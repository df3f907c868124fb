package unnamed

import tm.takmyn.core.model.Lane

/**
 * One guidance step of a navigation session (NavState's current and next step): the raw maneuver,
 * its modifier and road name (NavigationService formats the instruction from these three and keys
 * step changes on them), the distance to it in metres and the lanes for the lane picture.
 * NavState compares steps by value.
 */
data class NavStep(
    @JvmField val maneuver: String,
    @JvmField val modifier: String?,
    @JvmField val roadName: String?,
    @JvmField val distanceM: Double,
    @JvmField val lanes: List<Lane>,
)
