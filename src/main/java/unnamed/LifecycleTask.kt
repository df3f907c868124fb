package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/**
 * Start-up listeners and jobs picked by kind:
 * 0 the favourites' logout listener: the session change goes to the favourites sync (wipe or keep);
 * 7 follows the process lifecycle for the traffic probes: in the foreground uploads are scheduled,
 *   going to the background saves the pending probes to their file.
 */
class LifecycleTask(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, completion, kind)

    constructor(target: Any?, completion: Any?, kind: Byte) : this(target, null, completion, kind)

    override suspend fun invoke(arg: Any?) {
        when (kind.toInt()) {
            0 -> {
                val mode = arg as LogoutMode
                (first as SyncingFavoritesRepository).performSync(SessionChange.valueOf(mode.name))
            }
            7 -> {
                val uploader = second as TrafficProbeUploader
                var foreground = false
                (first as LifecycleOwner).lifecycle.currentStateFlow.collect { state ->
                    val started = state.isAtLeast(Lifecycle.State.STARTED)
                    if (started && !foreground) uploader.scheduleUpload()
                    if (!started && foreground) uploader.saveProbes()
                    foreground = started
                }
            }
        }
    }
}
