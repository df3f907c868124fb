package unnamed

/**
 * A stop of a navigation session: where it is and its name (the car screen's destination name, the label
 * re-sent when re-routing). NavState keeps the last one as the destination, so it compares by value.
 */
data class RoutePoint(@JvmField val position: LatLng2, @JvmField val name: String?) {
    val label: String?
        get() = name
}

// NavigationController.start names its stops so.
typealias NavigationService2 = RoutePoint
