package unnamed

/**
 * StateObserverCoroutine's controller, written from its one use (no other file names it): a storage whose downloads and
 * cache are cleared apart.
 */
class MaintenanceController(@JvmField val storage: Storage) {
    class Storage(@JvmField val downloads: MutableCollection<*>, @JvmField val cache: MutableCollection<*>)
}
