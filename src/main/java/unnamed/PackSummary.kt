package unnamed

import tm.takmyn.core.model.PackInfo

/**
 * One pack of the offline packs list (OfflinePacksLoader): the catalog entry and the packs-table row joined, with
 * whether it is installed or has an update, its bytes on disk and its live download state.
 */
data class PackSummary(
    val id: String,
    val name: String,
    val kind: String,
    val sizeBytes: Long,
    val remote: PackInfo?,
    val status: String,
    val installed: Boolean,
    val updateAvailable: Boolean,
    val downloadedBytes: Long,
    val error: String?,
    val diskBytes: Long,
    val expectedBytes: Long?,
    val downloadBytes: Long,
)
