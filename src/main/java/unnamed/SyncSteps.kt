package unnamed

import kotlinx.coroutines.CoroutineScope

// What AppStrings.syncInBackground hands a sync to: its work runs on the IO dispatcher, its finish on main.
interface SyncSource {
    suspend fun syncNow()

    fun onSyncFinished()
}

// The IO step of syncInBackground (kind 1, the only one built): runs the source's sync.
class SyncStep(private val kind: Byte, completion: Any?, private val source: SyncSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> source.syncNow()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

// The main-thread step of syncInBackground: tells the source its sync is over.
class SyncFinishStep(private val source: SyncSource, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.onSyncFinished()
}
