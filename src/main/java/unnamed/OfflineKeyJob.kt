package unnamed

import tm.takmyn.offline.OfflineStore

class OfflineKeyJob(
    private val variant: Byte,
    private val offline: OfflineStore,
    private val request: KeyRequest,
) {
    suspend fun run() {
        val key = request.key
        // Variant 0 applies the key; every other variant releases it.
        if (variant == 0.toByte()) {
            offline.applyKey(key)
        } else {
            offline.releaseKey(key)
        }
    }
}
