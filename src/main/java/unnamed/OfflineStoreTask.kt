package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.takmyn.offline.OfflineStore

/** Start-up jobs of the offline store, picked by [kind] (TakmynApp launches 0, 3 and 4). */
class OfflineStoreTask(
    @JvmField val store: OfflineStore,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // On IO: temporary files of downloads that ended with the process are dropped; the
            // .part files stay so those downloads resume.
            0 -> store.packRegistry.getRootDir().listFiles()?.filter(File::isDirectory)?.forEach { dir ->
                for (type in PackRegistry2.PACK_FILE_TYPES) {
                    val name = PackFileNames.fileNameFor(type as String)
                    File(dir, ".$name.patching").delete()
                }
            }
            // The catalog is fetched once at start so the offline screen and updates have it; each catalog
            // gives the pack registry its expected tiles versions (SuspendActionHandler kind 17).
            3 -> { scope.launch { store.catalog.collect(SuspendActionHandler(store, 17)) }; store.refresh() }
            // The periodic update follows the stored switches.
            else -> store.schedulePeriodicUpdate(store.autoUpdate, store.wifiOnly)
        }
    }
}
