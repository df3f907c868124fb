/*
 * Prepares an APK update check. It first deletes stale downloads, keeping those for the release's
 * version code and short hash. It then looks up an already verified APK and the size of any
 * partial download. Finally it passes these to runApkDownloadCheck on the main dispatcher.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tm.takmyn.update.ApkReleaseInfo
import tm.takmyn.update.ApkUpdater
import tm.takmyn.update.UpdateUtils

class UpdateCheckJob(
    private val updater: ApkUpdater,
    private val releaseInfo: ApkReleaseInfo,
    private val forceCheck: Boolean,
    private val lastCheck: Long
) {
    suspend fun run() {
        val partFile: File
        val finalFile: File?
        val partialSize: Long
        UpdateUtils.deleteStaleDownloads(
            targetDir = updater.updatesDir,
            keepVersion = releaseInfo.versionCode,
            keepHash = ApkUpdater.shortHash(releaseInfo)
        )
        finalFile = updater.findVerifiedApk(releaseInfo)
        partFile = updater.partFileFor(releaseInfo)
        val partFileIfExists = partFile.takeIf { it.isFile }
        // A part file that is missing or is not a regular file counts as zero bytes already
        // downloaded.
        partialSize = partFileIfExists?.length() ?: 0L
        withContext(Dispatchers.Main.immediate) {
            runApkDownloadCheck(forceCheck, updater, lastCheck, releaseInfo, finalFile, partialSize)
        }
    }
}
