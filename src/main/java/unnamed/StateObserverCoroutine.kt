/*
 * Clears the downloads storage for any nonzero selector and the cache storage for zero.
 */
package unnamed

private suspend fun StateObserverCoroutine(controller: MaintenanceController, i: Byte) {
    if (i.toInt() != 0) {
        controller.storage.downloads.clear()
    } else {
        controller.storage.cache.clear()
    }
}
