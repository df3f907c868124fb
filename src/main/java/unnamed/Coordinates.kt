package unnamed

/**
 * A map point; zoom is set where the point is a stored camera position (the settings' last
 * position), points built from a place or city take the city zoom.
 */
data class Coordinates @JvmOverloads constructor(
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val zoom: Double = CITY_ZOOM,
) {
    // A stored position is used only when each part is a real map value.
    fun isValid(): Boolean = lat in -90.0..90.0 && lon in -180.0..180.0 && zoom in 0.0..MAX_ZOOM

    companion object {
        const val CITY_ZOOM = 12.0
        const val MAX_ZOOM = 22.0

        // The centre of Ashgabat, the same default point as GeoPoint.DEFAULT.
        @JvmField
        val DEFAULT = Coordinates(37.95, 58.38)
    }
}
