package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.ui.edit.EditUploader

/**
 * Jobs picked by kind:
 * 3 at start the edits still queued from an earlier run are sent (POST v1/edits).
 */
class BackgroundTaskCoroutine2(
    private val target: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // The other call forms: (kind, completion, target) and (first, second, completion, kind).
    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, null, null, completion, kind)

    constructor(target: Any?, second: Any?, completion: Any?, kind: Byte) : this(target, second, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> (target as EditUploader).processQueue()
            // TransitUtils.produceStateValue's sharing job (stateIn): the upstream's values go into the state (the
            // routing options RoutingOptionsLoader reads from the settings store, for the settings screen).
            4 -> (second as kotlinx.coroutines.flow.Flow<Any?>).collect { (third as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = it }
        }
    }
}
