package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks picked by kind, built as (first, second, completion, kind): 3 by PlaceListScreen
 * (screen, picked place), 8 by the report form's send action (view model, edit request), 15 by
 * RoutePreviewScreen (screen, place name) once navigation starts. The start-up jobs once kept here
 * (9, 12) are SuspendTask's kinds 9 and 12.
 */
class CoroutineStateMachine(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 3, 8 and 15 are not written yet: their bodies are not known from the callers alone.
        throw IllegalStateException("kind $kind")
    }
}
