package unnamed

import android.util.Log
import java.io.File
import kotlinx.coroutines.CancellationException

/**
 * Checks [packs] against the installed marker and installs as needed.
 * [force] reinstalls even if the version file already matches.
 */
internal suspend fun BundledPackManager.installBundle(force: Boolean) {
    val m = packs.value ?: return
    if (!force) {
        // A missing or unreadable marker gives null, which never matches, so installation
        // proceeds.
        val installed = runCatching { File(storage.dir, ".bundle").readText().trim() }.getOrNull()
        if (installed == m.version) return
    }
    state.value = BundledPacksState(status = BundledPacksState.Status.Installing)
    try {
        val result = ensureInstalled(m)
        state.value = result.copy(status = BundledPacksState.Status.Idle)
        // Only a complete install records the version, so an incomplete one runs again next time.
        if (!result.isIncomplete()) {
            recordBundle(m.version)
        }
        Log.i(
            "BundledPacks",
            "Bundle ${m.version}: ${result.installedFiles} files installed, missing ${result.missingBytes} B, failed=${result.failed}",
        )
    } catch (ce: CancellationException) {
        // Cancellation returns to Idle rather than Failed and is rethrown so it still propagates.
        state.value = state.value.copy(status = BundledPacksState.Status.Idle)
        throw ce
    } catch (t: Exception) {
        Log.w("BundledPacks", "Bundle ${m.version} failed", t)
        state.value = state.value.copy(status = BundledPacksState.Status.Failed)
    }
}

/**
 * The stop screen's LaunchedEffect (kind 3, keyed on the view model, the lifecycle owner and the
 * sheet-active flag): while the sheet is active and the screen started, the stop reloads every 60 s (runWhileStarted).
 */
class BundleInstallJob(
    @JvmField val active: Boolean,
    @JvmField val owner: androidx.lifecycle.LifecycleOwner,
    @JvmField val viewModel: StopDetailsViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.runWhileStarted(active, viewModel)
    }
}
