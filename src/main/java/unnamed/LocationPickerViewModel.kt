package unnamed

/**
 * Picking a point on the map: SuspendTask kind 14 publishes the camera centre it is given and
 * then the address found there.
 */
class LocationPickerViewModel(@JvmField val graph: AppContainer) : cj5() {

    @JvmField
    val state: gs4 = kr5.e(null)
}

/**
 * The picked point with its address and place name. Kind 14 first publishes the point alone while
 * the lookup runs (mask 6), then the point with what the lookup found (mask 8, resolving off).
 */
class PickedLocation(
    @JvmField val center: Coordinates,
    @JvmField val address: String?,
    @JvmField val place: String?,
    mask: Int,
) {
    @JvmField
    val resolving: Boolean = mask and 8 == 0
}
