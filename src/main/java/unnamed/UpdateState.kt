package unnamed

import java.io.File
import tm.takmyn.update.ApkReleaseInfo

/**
 * The APK updater's state (ApkUpdater.state), one value at a time: nothing to do, a check running,
 * a release offered, downloading, a file downloaded or verified for install, installing, or failed.
 * The states are top-level classes under the names the screens test (UpdateIdle, UpdateFailed...).
 */
sealed interface UpdateState

object UpdateIdle : UpdateState

object UpdateChecking : UpdateState

// The server has no release for this app.
class UpdateNone : UpdateState

// dismissed: the user snoozed this version's prompt.
data class UpdateAvailable(
    @JvmField val release: ApkReleaseInfo,
    @JvmField val downloadedBytes: Long,
    @JvmField val dismissed: Boolean,
) : UpdateState

// totalBytes is 0 or less while the size is unknown.
data class UpdateDownloading(
    @JvmField val release: ApkReleaseInfo,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
) : UpdateState

// The APK is on disk, not yet verified.
data class UpdateDownloaded(@JvmField val release: ApkReleaseInfo, @JvmField val file: File) : UpdateState

// The APK passed its checks and waits for the install grant (the card's warning, Open settings).
data class UpdateReady(@JvmField val release: ApkReleaseInfo, @JvmField val file: File) : UpdateState

data class UpdateInstalling(@JvmField val release: ApkReleaseInfo) : UpdateState

data class UpdateFailed(@JvmField val release: ApkReleaseInfo?, @JvmField val reason: UpdateErrorKind?) : UpdateState

// Why an update failed. The order is the screens' ordinal order: 0 the generic failure text,
// 1 download failed, 2 verify failed (SHA-256), 3 install failed.
enum class UpdateErrorKind { STORAGE, NETWORK, CHECKSUM_MISMATCH, INSTALL_FAILED }

class UpdateException(@JvmField val kind: UpdateErrorKind, message: String) : Exception(message)

// Marks the updater's own HTTP requests (OkHttp request tag).
object UpdateRequestTag

// What ApkUpdater is to the app: the one updater its screens and receivers talk to.
interface UpdateHost

// The first-commit download body (SuspendTask kind 7) names these three by other names: its failure
// carries a reason, and a cancelled download goes back to the offer with the bytes kept so far.
typealias UpdateDownloadException = UpdateException
typealias UpdateFailureReason = UpdateErrorKind
typealias UpdateInterrupted = UpdateAvailable

// The update check (AppUpdateCheckCoroutine) names the idle and checking states so.
typealias Checking = UpdateChecking
typealias Idle = UpdateIdle

val UpdateException.reason: UpdateErrorKind get() = kind
