package unnamed

import tm.takmyn.offline.OfflineStore
import java.util.Observer

// DispatchTask2 kind 13 passes the OfflineCallback that TakmynApp adds to OfflineStore.observers: the key is that observer.
typealias KeyRequest = OfflineCallback

class OfflineKeyJob(
    private val variant: Byte,
    private val offline: OfflineStore,
    private val request: KeyRequest,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The launched-block form DispatchTask2 builds: (store, observer, completion, variant).
    constructor(offline: OfflineStore, request: KeyRequest, completion: Any?, variant: Byte) : this(variant, offline, request)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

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

private val KeyRequest.key: Observer get() = this

// Applying the key registers the observer for pack installs and removals; releasing it unregisters it.
private fun OfflineStore.applyKey(key: Observer) = observers.addObserver(key)

private fun OfflineStore.releaseKey(key: Observer) = observers.deleteObserver(key)
