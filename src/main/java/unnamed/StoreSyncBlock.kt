package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.nav.voice.VoicePackStore

/**
 * The main-thread step the voice pack rescan (NavTaskContinuation kind 10) hands to Dispatch.runOn
 * once installedPacks holds the new list; its result is the rescan's result.
 */
class StoreSyncBlock(private val kind: Int, completion: Any?, private val store: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // TaskContinuation kind 19 (this class's shape, on a VoicePackStore): the store's running loadJob is cancelled.
        19 -> (TaskContinuation(19.toByte(), null, store as VoicePackStore) as suspend CoroutineScope.() -> Any?)(scope)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
