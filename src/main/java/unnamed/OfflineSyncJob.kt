package unnamed

import tm.takmyn.offline.OfflineStore

internal class OfflineSyncJob(
    private val offlineStore: OfflineStore,
    private val syncTask: InstallFlag,
    val kind: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // StateMachineTask kind 28 builds it as a launched block, with the completion slot of a coroutine lambda.
    constructor(offlineStore: OfflineStore, syncTask: InstallFlag, completion: Any?, kind: Byte) : this(offlineStore, syncTask, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Nothing is caught here, so failures reach the caller.
        loadAdsWithFlag(offlineStore, syncTask)
    }
}
