package unnamed

// A picked point handed back to the screen that asked for it: DispatchTask2 case 17 builds it
// (key, point, name, address), ValueCache.takeIfFresh ages it by createdAt, SuspendActionHandler reads it.
class CachedEntry(
    @JvmField val key: String,
    @JvmField val point: LatLng2,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
) {
    @JvmField val createdAt: Long = System.currentTimeMillis()

    fun takeIfFresh(key: String): CachedEntry? = ValueCache.takeIfFresh(this, key)
}

// SuspendActionHandler reads the same result under this name.
typealias ActionMessage = CachedEntry
