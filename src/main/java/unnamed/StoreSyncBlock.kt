package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.nav.voice.VoicePackStore

/**
 * The main-thread step the voice pack rescan (NavTaskContinuation kind 10) hands to Dispatch.runOn
 * once installedPacks holds the new list; its result is the rescan's result.
 */
class StoreSyncBlock(private val kind: Int, completion: Any?, private val store: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // Nothing in the first commit tells what the main thread does with the store here.
        19 -> throw UnsupportedOperationException("main-thread step after a voice pack rescan of ${store as VoicePackStore}")
        else -> throw IllegalArgumentException("kind $kind")
    }
}
