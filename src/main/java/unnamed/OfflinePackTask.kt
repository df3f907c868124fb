package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import tm.takmyn.offline.OfflineStore

/**
 * The two jobs around the store's downloader: (store, downloader) queues again the packs whose
 * download the process left unfinished; (downloader, store) marks what is still queued as paused
 * once the downloader stops.
 */
class OfflinePackTask private constructor(
    @JvmField val store: OfflineStore,
    @JvmField val downloader: Job,
    @JvmField val resume: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(store: OfflineStore, downloader: Job, completion: Continuation<*>?) : this(store, downloader, true)
    constructor(downloader: Job, store: OfflineStore, completion: Continuation<*>?) : this(store, downloader, false)

    override suspend fun invoke(scope: CoroutineScope) {
        if (resume) {
            // A pack directory with .part files and no install record was being downloaded, unless the user paused it.
            store.packRegistry.getRootDir().listFiles()?.filter(File::isDirectory)?.forEach { dir ->
                val partial = dir.listFiles()?.any { it.name.endsWith(".part") } == true
                if (partial && !store.isInstalled(dir.name) && store.packDao.get(dir.name)?.state != "paused") store.downloader.enqueue(dir.name)
            }
        } else {
            downloader.join()
            store.states.update { states -> states.mapValues { (_, state) -> if (state == "queued" || state == "downloading") "paused" else state } }
        }
    }
}
