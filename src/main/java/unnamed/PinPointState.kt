package unnamed

import tm.takmyn.core.model.GeoAt

/**
 * What the pinned-point sheet shows: whether the place under the pin is still loading, the place found
 * there (v1/geo/at), and whether the point was saved as a favourite pin.
 */
data class PinPointState(
    @JvmField val loading: Boolean,
    @JvmField val place: GeoAt?,
    @JvmField val saved: Boolean,
) {
    // The sheet reads the place under this name.
    @JvmField val location: GeoAt? = place
}
