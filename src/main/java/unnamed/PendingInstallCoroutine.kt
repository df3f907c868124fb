package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.takmyn.update.ApkReleaseInfo
import tm.takmyn.update.ApkUpdater
import tm.takmyn.update.UpdateUtils

/**
 * Offers a pending install again after its session ended without installing (kind 1: the user
 * aborted the confirmation; kind 2: the confirmation was deferred while the app was in the
 * background). Runs on IO: a saved APK that still matches the release's SHA-256 goes straight to
 * ReadyToInstall, so the next tap installs without downloading (kind 2 also posts the tap-to-install
 * notice, as the user is not looking); otherwise the release is offered from zero bytes.
 */
class PendingInstallCoroutine(
    private val updater: ApkUpdater,
    private val info: ApkReleaseInfo,
    private val path: String?,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = updater.resolveApkFile(path, info)
        val ready = file.isFile && UpdateUtils.fileMatchesSha256(file, info.sha256)
        if (ready && kind == 2.toByte()) updater.notifyInstallReady(info)
        updater.mutableState.value = if (ready) {
            UpdateDownloaded(info, file)
        } else {
            UpdateAvailable(info, 0L, false)
        }
    }
}
