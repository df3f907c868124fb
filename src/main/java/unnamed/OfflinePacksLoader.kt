/*
 * Builds one summary per offline pack by merging the remote catalog entries, the locally stored
 * pack records and the live download progress keyed by pack id. For each id it asks the offline
 * store for stored file records, install state and storage. From these it derives the update flag,
 * byte counts, display name and on-disk size, then packs them into a PackSummary.
 */
package unnamed

import kotlin.math.max
import tm.takmyn.core.model.PackInfo
import tm.takmyn.offline.OfflineStore
import kotlin.Pair
import kotlin.Triple

object OfflinePacksLoader {
    suspend fun load(
        offlineManager: OfflineStore,
        packs: Triple<List<PackEntity>, List<PackInfo>?, Map<String, Pair<Long, Long>>>
    ): List<PackSummary> {
        val (localPacks, remotePacks, downloadStateByPackId) = packs
        val localById = localPacks.associateBy { it.id }
        val remoteIds = remotePacks?.map { it.id } ?: emptyList()
        val localIds = localPacks.map { it.id }
        // Remote ids come first, so distinct keeps the remote order and appends local-only ids:
        // remote [a, b] and local [b, c] give [a, b, c]. A null remote list leaves only the local
        // ids.
        return (remoteIds + localIds).distinct().map { packId ->
            val remote = remotePacks?.firstOrNull { it.id == packId }
            val local = localById[packId]
            val storedFiles = offlineManager.fileDao().getFiles(packId)
            val installed = offlineManager.isInstalled(packId)
            val storage = offlineManager.storage

            // An installed pack is outdated when a listed file is missing, has no stored checksum
            // or its stored checksum differs from the remote one
            val updateAvailable = installed && remote != null && remote.files.any { info ->
                val storedChecksum = storedFiles.firstOrNull { it.fileName == info.name }?.checksum
                // A file missing on disk or lacking a stored checksum counts as outdated. A remote
                // file with a null checksum does not count as outdated.
                if (storage.fileFor(packId, info.name).isFile && storedChecksum != null) {
                    val expected = info.checksum
                    expected != null && PackCatalog.checksumDiffers(expected, storedChecksum)
                } else {
                    true
                }
            }

            // Partial bytes are read only for paused or errored local packs and are 0 otherwise.
            val partialBytes = if (local?.status == "paused" || local?.status == "error") {
                offlineManager.partialBytes(packId)
            } else {
                0L
            }
            // The name falls back from the remote entry, to the catalog title in the current
            // language, to the local name, and finally to the id itself.
            val name = remote?.name
                ?: offlineManager.catalog.titleFor(offlineManager.core.preferences.current().language, packId)
                ?: local?.name
                ?: packId
            val kind = remote?.kind ?: if (local != null) local.kind else "city"
            val sizeBytes = if (remote != null) remote.sizeBytes else local?.sizeBytes ?: 0L
            // A local status always wins. Without a local record, status is "ready" when installed
            // and "none" otherwise.
            val status = local?.status ?: if (installed) "ready" else "none"
            // Live download progress wins when present. Otherwise the larger local figure is used:
            // 300 recorded and 500 partial give 500.
            val downloadedBytes = downloadStateByPackId[packId]?.first
                ?: max(local?.downloadedBytes ?: 0L, partialBytes)
            // A non-positive expected total becomes null: (120, 0) gives null.
            val expectedBytes = downloadStateByPackId[packId]?.second?.takeIf { it > 0L }
            val downloadBytes = if (remote != null) remote.downloadBytes() else local?.sizeBytes ?: 0L
            val error = local?.error

            // Bytes of the pack's files on disk, skipping trash, backup and temporary entries
            var diskBytes = 0L
            // Locked packs, and a directory that listFiles reports as null, both leave diskBytes
            // at 0.
            if (!storage.lockedPacks.contains(packId)) {
                val files = storage.packDir(packId).listFiles()
                if (files != null) {
                    // Only direct entries of the pack directory are summed, by their length.
                    diskBytes = files.filter { file ->
                        val fileName = file.name
                        !fileName.startsWith(".trash-") && !fileName.startsWith(".bak-") &&
                            !fileName.endsWith(".part") && !fileName.endsWith(".etag") &&
                            !fileName.endsWith(".bundle") && !fileName.endsWith(".tmp")
                    }.sumOf { it.length() }
                }
            }

            PackSummary(
                packId,
                name,
                kind,
                sizeBytes,
                remote,
                status,
                installed,
                updateAvailable,
                downloadedBytes,
                error,
                diskBytes,
                expectedBytes,
                downloadBytes
            )
        }
    }
}
