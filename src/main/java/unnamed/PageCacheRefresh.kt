/*
 * Refreshes one page's offline pack in sequence: it downloads records and plans image files on the
 * IO dispatcher, applies the records, and upserts the page as ready with a possibly extended
 * expiry. It then merges old and new records by file key into URL maps, copies the per-file hash
 * and count maps from the previous disk meta, lets recordExpiryCacheStats update them, and writes
 * a new PackDiskMeta into packDir. Marking the page changed and cleaning orphans come last.
 */
package unnamed

import java.io.File
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tm.takmyn.offline.OfflineStore
import tm.takmyn.offline.PackDiskMeta
import tm.takmyn.offline.PackMetaStore

/**
 * Refreshes the cache for one page: syncs its records, marks the page ready,
 * writes a fresh page meta, and cleans up afterwards.
 */

internal suspend fun refreshPageCache(
    store: OfflineStore,
    pageKey: String,
    manifest: PageManifest,
    syncStartedAt: Long,
    refreshWindowMillis: Long,
    iconificationLevel: String?,
    now: Long,
    previousRecords: List<PackRecord>,
    previousDiskMeta: PackDiskMeta?,
    packDir: File,
    emittedImages: ArrayList<Pair<PackRecord, File>>,
    neededFiles: HashSet<String>,
) {
    val downloadedRecords = withContext(Dispatchers.IO) {
        OfflineSync.downloadRecords(store, pageKey, emittedImages, packDir, now)
    }

    withContext(Dispatchers.IO) {
        OfflineSync.plan(emittedImages, store, packDir)
    }
    store.packDao().applyRecords(downloadedRecords)
    val current = store.packDao().findByKey(pageKey)
    val expiresAtMillis = refreshWindowMillis + syncStartedAt
    // The stored page is preferred over the manifest, and expiry only moves later: with a stored
    // expiry of 9000, syncStartedAt 1000 and a window of 5000, maxOf keeps 9000.
    val updatedPage = (current ?: manifest).copy(
        expiresAt = maxOf(current?.expiresAt ?: manifest.expiresAt, expiresAtMillis),
        status = "ready",
        lastError = null,
        lastSyncAt = now,
        iconificationLevel = iconificationLevel ?: manifest.iconificationLevel,
    )
    store.packDao().upsert(updatedPage)

    // With map plus, a downloaded record replaces a previous one that has the same fileKey.
    val records = previousRecords.associateBy { it.fileKey } + downloadedRecords.associateBy { it.fileKey }
    val remoteUrlByFile = records.values.mapNotNull { record ->
        record.remoteUrl?.let { record.fileKey to it }
    }.toMap()
    // Blank backup URLs are dropped here, while remote URLs are kept even when blank.
    val backupUrlByFile = records.values.mapNotNull { record ->
        record.backupUrl?.takeIf { it.isNotBlank() }?.let { record.fileKey to it }
    }.toMap()
    // Copying into new HashMaps lets recordExpiryCacheStats change these maps without touching
    // previousDiskMeta's own maps.
    val localSha256ByFile = HashMap(previousDiskMeta?.fileLocalSha256 ?: emptyMap())
    val patchCountByFile = HashMap(previousDiskMeta?.filePatchCount ?: emptyMap())
    val fullDownloadCountByFile = HashMap(previousDiskMeta?.fileFullAt ?: emptyMap())
    withContext(Dispatchers.IO) {
        recordExpiryCacheStats(
            emittedImages,
            neededFiles,
            patchCountByFile,
            fullDownloadCountByFile,
            now,
            localSha256ByFile,
            store,
            pageKey,
        )
    }

    // Without an iconification level, this falls back to the first remote URL in map iteration
    // order, or null if there is none.
    val marmotaStatus = updatedPage.iconificationLevel ?: remoteUrlByFile.values.firstOrNull()
    val diskMeta = PackDiskMeta(
        pageKey,
        marmotaStatus,
        updatedPage.entryUrl,
        emptyMap<Any?, Any?>(),
        updatedPage.emittedRoutes,
        updatedPage.fetchedAt,
        updatedPage.lastSyncedAt,
        updatedPage.iconificationLevel,
        now,
        remoteUrlByFile,
        backupUrlByFile,
        localSha256ByFile,
        patchCountByFile,
        fullDownloadCountByFile,
    )
    PackMetaStore.writeMeta(packDir, diskMeta)
    store.changeTracker.markChanged(pageKey)
    withContext(Dispatchers.IO) {
        OfflineSync.cleanOrphans(store)
    }
}
