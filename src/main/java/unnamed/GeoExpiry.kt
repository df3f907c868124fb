package unnamed

/** How long the user's location is shared with friends: not at all, until turned off, or until a time (ms). */
sealed class GeoExpiry {
    object Off : GeoExpiry()

    object Forever : GeoExpiry()

    data class Until(@JvmField val until: Long) : GeoExpiry()
}
