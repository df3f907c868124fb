package unnamed

import tm.takmyn.update.ApkReleaseInfo
import tm.takmyn.update.ApkUpdater

/**
 * Coroutine lambdas of the updater in one class, [kind] selecting the body; run as a
 * Function2(scope, continuation) by withContext (b14.I). Evidence: SuspendTask kind 7 runs kind 2
 * on Dispatchers.IO and reads its value as the downloaded APK file.
 */
class ar0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: vg0?,
    @JvmField val kind: Byte
) : wk1, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as kotlin.coroutines.Continuation<*>) { run() }

    private suspend fun run(): Any? = when (kind.toInt()) {
        // The release's APK, downloaded (or resumed) and checked against its SHA-256.
        2 -> (first as ApkUpdater).downloadApk(second as ApkReleaseInfo)
        else -> throw UnsupportedOperationException("ar0 kind $kind: no caller of this kind is known")
    }
}
