package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.takmyn.update.ApkReleaseInfo
import tm.takmyn.update.ApkUpdater

/**
 * Installs the ready APK once installs may be requested again (LambdaDispatcher2 kind 23, after the
 * unknown-sources grant): the Downloaded state's file, else the saved path resolved for the release.
 * As in ApkUpdater's recovery of a pending grant, the file is not re-hashed here (the session hashes
 * the streamed bytes before committing).
 */
class GrantedInstallCoroutine(
    private val file: File?,
    private val updater: ApkUpdater,
    private val info: ApkReleaseInfo,
    private val path: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.install(info, file ?: updater.resolveApkFile(path, info))
    }
}
