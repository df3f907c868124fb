package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import tm.takmyn.core.model.NewRoadEvent
import tm.takmyn.core.model.PackFileGz
import tm.takmyn.core.model.PackFilePatch
import tm.takmyn.core.model.RoadEvent

// The names PackDownloadTask (pack file download, road event submit) and PackPatchTask read.

/** A pack file's form on the wire: PackFileInfo's gzip or brotli alternative (PackInflater's two methods, by ordinal). */
typealias PackFormat = CompressionType

val CompressionType.label: String get() = extension

/** A compressed pack file's decompressors, with PatchApplier's size limit: gzip (PackFormat 0) and Brotli (1). */
object PackInflater {
    @JvmStatic fun inflate(packed: File, out: File, limit: Long) = PatchApplier.gunzipFile(packed, out, limit)

    @JvmStatic fun inflateStream(packed: File, out: File, limit: Long) = PatchApplier.brotliDecompressFile(packed, out, limit)
}

/** A pack file that can't be fetched or doesn't match its declared hash or size. */
class PackFileException(message: String) : IOException(message)

/** A pack file that does not fit in the free storage; [needed] is the byte count when known (0 otherwise). */
class InsufficientStorageException(message: String, @JvmField val needed: Long) : IOException(message)

/** A download that failed (HTTP error, untrusted URL, hash mismatch); the part file is dropped by the caller. */
class DownloadException(message: String, cause: Throwable? = null) : IOException(message, cause)

/** What a download checks against: the byte count, the URL and the sha256. */
class ETag(@JvmField val size: Long, @JvmField val hash: String, @JvmField val sha256: String?)

/** A pack file to fetch: its name, URL and the revision it belongs to. */
class DownloadSource(@JvmField val fileName: String, @JvmField val url: String, @JvmField val revision: String)

/** The file name a compressed pack file is served under (the last segment of its URL). */
val PackFileGz.fileName: String get() = url.substringAfterLast('/')

/** The patch's sha256 under the name the patch task reads it by. */
val PackFilePatch.checksum: String get() = sha256

/** The version a patch leads to (the catalog's) and the version it applies to (the installed one). */
val PackFileEntity.newHash: String? get() = version
val PackFileEntity.oldHash: String? get() = installedVersion

/** A pack's directory in the storage. */
fun PackRegistry2.directoryFor(packId: String): File = resolvePackDir(packId)

/** The API a road event is sent through (the container's). */
val AppContainer.roadEventApi: TakmynApiService get() = api

/** createRoadEvent in the continuation-taking form PackDownloadTask kind 0 calls from its own state machine. */
fun ApiService.submit(event: NewRoadEvent, continuation: Continuation<Any?>): Any? =
    suspend { createRoadEvent(event) }.startCoroutineUninterceptedOrReturn(continuation)

/** Shows a road event the user just reported on the map at once, before the next refresh brings it. */
fun MapController2.markSubmitted(event: RoadEvent, now: Long) {
    val layer = (this as? ItemStorage)?.roadEventsLayer ?: return
    layer.setEvents(now, layer.events + event, true)
}

/** A screen state written back (ChannelHolder, the one made, is a MutableState). */
fun ObservableValue.setValue(value: Any?) {
    @Suppress("UNCHECKED_CAST")
    (this as MutableState<Any?>).value = value
}

/** The error of an API failure that the server answered (status and code). */
typealias ServerError = HttpErrorType

// The report form's messages under the names the submit reads them by.
fun Clock3.reportSent(): String = reportSentMessage()
fun Clock3.staffKeyRequired(): String = staffKeyRequiredText()
fun Clock3.reportFailed(): String = reportSendFailed()

// The pack install's tail (refreshPageCache) reads the packs row as its manifest and the pack_files rows as its records,
// under these names (its meta call passes them as PackDiskMeta's name, kind, detail, bbox and updatedAt).
typealias PageManifest = PackEntity
typealias PackRecord = PackFileEntity

/** The row's bytes, which an install never lowers. */
val PackEntity.expiresAt: Long get() = downloadedBytes
val PackEntity.iconificationLevel: String? get() = updatedAt
val PackEntity.entryUrl: String get() = name
val PackEntity.emittedRoutes: String get() = kind
val PackEntity.fetchedAt: Int get() = detail
val PackEntity.lastSyncedAt: String? get() = bbox

/** The row with its bytes, state, error, install time and catalog version replaced. */
fun PackEntity.copy(expiresAt: Long, status: String, lastError: String?, lastSyncAt: Long?, iconificationLevel: String?) =
    PackEntity(detail, totalSize, expiresAt, lastSyncAt, id, name, kind, bbox, status, lastError, iconificationLevel)

/** The row with its total size and state replaced (OfflineStatusJob2 reads the total size as sizeBytes). */
fun PackEntity.copy(sizeBytes: Long, state: String) =
    PackEntity(detail, sizeBytes, downloadedBytes, installedAt, id, name, kind, bbox, state, error, updatedAt)

/** A pack_files row's type, and the version and sha256 the install record keeps for it. */
val PackFileEntity.fileKey: String get() = name
val PackFileEntity.remoteUrl: String? get() = version
val PackFileEntity.backupUrl: String? get() = sha256
