package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.ui.edit.EditUploader

/**
 * Jobs picked by kind:
 * 3 at start the edits still queued from an earlier run are sent (POST v1/edits).
 */
class BackgroundTaskCoroutine2(
    private val kind: Byte,
    completion: Any?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> (target as EditUploader).processQueue()
        }
    }
}
