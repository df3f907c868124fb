/*
 * Waits in the Initial pass for a touch or stylus press; other pointer types return at once. A
 * release or cancellation within the long-press timeout ends it with nothing run. Holding past the
 * timeout launches runTask with the block on the given scope, undispatched so it starts
 * immediately, then waits for the release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.RetryingRequest(scope: CoroutineScope, block: RequestTask) {
    val instantCompleted = MutableStateFlow(false)
    val timeoutMillis = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val event = awaitFirstDown(pass = pass)
    // Only touch and stylus presses are handled
    if (event.type != PointerType.Touch && event.type != PointerType.Stylus) {
        return
    }
    try {
        try {
            withTimeout(timeoutMillis) { waitForUpOrCancellation(pass) }
        } catch (e: PointerEventTimeoutCancellationException) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { runTask(instantCompleted, block) }
            // Marks that release consumed, so handlers that check consumption skip it.
            waitForUpOrCancellation(pass)?.consume()
        }
    } finally {
        // The flag handed to runTask is reset on every exit, including cancellation.
        instantCompleted.value = false
    }
}
