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
) {
    // NavigationController builds a step from the route maneuver: its type, street, roundabout exit,
    // the distance to it and its lanes; the exit number travels as the modifier.
    // (The maneuver's lane list is untyped: the route model holds Lane items.)
    @Suppress("UNCHECKED_CAST")
    constructor(type: String, street: String?, exitNumber: Int?, distance: Double, lanes: List<*>) :
        this(type, exitNumber?.toString(), street, distance, lanes as List<Lane>)

    // The names the car screens and the media screen read.
    @JvmField val type: String = maneuver
    @JvmField val street: String? = roadName
    @JvmField val exitNumber: Int? = modifier?.toIntOrNull()
    @JvmField val distance: Double = distanceM
}
