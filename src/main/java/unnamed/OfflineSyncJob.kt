package unnamed

import tm.takmyn.offline.OfflineStore

internal class OfflineSyncJob(
    private val offlineStore: OfflineStore,
    private val syncTask: InstallFlag,
    val kind: Byte
) {
    suspend fun invokeSuspend() {
        // Nothing is caught here, so failures reach the caller.
        AccountContent.loadAdsWithFlag(offlineStore, syncTask)
    }
}
