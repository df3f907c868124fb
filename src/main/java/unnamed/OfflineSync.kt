package unnamed

import java.io.File
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import tm.takmyn.offline.OfflineStore

/**
 * The steps the pack install's tail (refreshPageCache) runs on the IO dispatcher: the fetched files put in place,
 * what their fetch left beside them removed, and the pack_files rows of deleted packs dropped.
 */
object OfflineSync {
    /** Installs the staged files over the pack's (OfflineRegionJob); returns their pack_files rows, now ready. */
    suspend fun downloadRecords(store: OfflineStore, packId: String, staged: ArrayList<Pair<PackFileEntity, File>>, packDir: File, now: Long): List<PackFileEntity> =
        OfflineRegionJob(store, packId, staged, packDir, now).run()

    /** Removes the part, temporary and backup files of each staged file's name (BackgroundTaskCoroutine kind 8). */
    suspend fun plan(staged: ArrayList<Pair<PackFileEntity, File>>, store: OfflineStore, packDir: File) {
        coroutineScope { (BackgroundTaskCoroutine(shrunk(staged), store, packDir, null, 8) as suspend CoroutineScope.() -> Unit)(this) }
    }

    /** A deleted pack loses its packs row alone (Coroutines.clearPackData): its pack_files rows go here. */
    suspend fun cleanOrphans(store: OfflineStore) {
        store.packDao().deleteOrphanFiles()
    }
}

// The lambda groups read the staged pairs as the shrunk Pair (pd3).
private fun shrunk(staged: ArrayList<Pair<PackFileEntity, File>>) = ArrayList(staged.map { pd3(it.first, it.second) })

/**
 * The install record's per-file counts (RecordUsageJob): a patched file (in [patched]) counts one more patch and keeps its
 * path, a file that came whole restarts its count at [now].
 */
suspend fun recordExpiryCacheStats(
    staged: ArrayList<Pair<PackFileEntity, File>>,
    patched: HashSet<String>,
    patchCounts: HashMap<Any?, Any?>,
    fullAt: HashMap<Any?, Any?>,
    now: Long,
    localPaths: HashMap<Any?, Any?>,
    store: OfflineStore,
    packId: String,
) {
    coroutineScope {
        (RecordUsageJob(shrunk(staged), patched, patchCounts, fullAt, now, localPaths, store, packId, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
