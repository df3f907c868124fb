package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/**
 * Start-up listeners and jobs picked by kind:
 * 0 the favourites' logout listener: the session change goes to the favourites sync (wipe or keep);
 * 7 the traffic probes' GPS-fix collector (SuspendTaskRunner kind 3), run while the app is started:
 *   going to the background cancels it, which resets the probe segment.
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
            7 -> (first as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED, SuspendTaskRunner(second as TrafficProbeUploader, null, 3))
        }
    }
}
