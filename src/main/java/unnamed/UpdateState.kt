package unnamed

import java.io.File
import tm.takmyn.update.ApkReleaseInfo

/**
 * The APK updater's state (ApkUpdater.state), one value at a time: nothing to do, a check running,
 * a release offered, downloading, a file ready or verified for install, installing, or failed.
 */
sealed interface UpdateState {
    object Idle : UpdateState

    object Checking : UpdateState

    // The server has no release for this app.
    class Unavailable : UpdateState

    // dismissed: the user snoozed this version's prompt.
    data class Available(
        @JvmField val info: ApkReleaseInfo,
        @JvmField val downloadedBytes: Long,
        @JvmField val dismissed: Boolean,
    ) : UpdateState

    // totalBytes is 0 or less while the size is unknown.
    data class Downloading(
        @JvmField val info: ApkReleaseInfo,
        @JvmField val downloadedBytes: Long,
        @JvmField val totalBytes: Long,
    ) : UpdateState

    data class ReadyToInstall(@JvmField val info: ApkReleaseInfo, @JvmField val file: File) : UpdateState

    data class Verified(@JvmField val info: ApkReleaseInfo, @JvmField val file: File) : UpdateState

    data class Installing(@JvmField val info: ApkReleaseInfo) : UpdateState

    data class Error(@JvmField val apk: ApkReleaseInfo?, @JvmField val kind: UpdateErrorKind?) : UpdateState
}

// Why an update failed.
enum class UpdateErrorKind { NETWORK, CHECKSUM_MISMATCH, STORAGE, INSTALL_FAILED }

class UpdateException(@JvmField val kind: UpdateErrorKind, message: String) : Exception(message)

// Marks the updater's own HTTP requests (OkHttp request tag).
object UpdateRequestTag

// What ApkUpdater is to the app: the one updater its screens and receivers talk to.
interface UpdateHost
