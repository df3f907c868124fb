package unnamed

import tm.takmyn.update.ApkReleaseInfo
import tm.takmyn.update.ApkUpdater

/**
 * Coroutine lambdas of the updater in one class, [kind] selecting the body; run as a
 * Function2(scope, continuation) by withContext (b14.I). Evidence: SuspendTask kind 7 runs kind 4
 * (NonCancellable) after a cancelled download and reads its value as the bytes fetched so far.
 */
class er0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: vg0?,
    @JvmField val kind: Byte
) : wk1, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as kotlin.coroutines.Continuation<*>) { run() }

    private suspend fun run(): Any? = when (kind.toInt()) {
        // The size of the release's partial download file (0 when there is none).
        4 -> (first as ApkUpdater).partialBytes(second as ApkReleaseInfo)
        else -> throw UnsupportedOperationException("er0 kind $kind: no caller of this kind is known")
    }
}
