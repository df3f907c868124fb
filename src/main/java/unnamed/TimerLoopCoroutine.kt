/*
 * With a nonzero selector, the code lowers resendSeconds by one each second until it reaches zero.
 * With zero, it collects session events through SuspendActionHandler and suspends until that flow
 * completes.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun TimerLoopCoroutine(viewModel: AuthViewModel, i: Byte) {
    if (i.toInt() != 0) {
        val uiState = viewModel.uiState
        if (uiState.value.resendSeconds > 0) {
            do {
                delay(1000)
                val current = uiState.value
                uiState.value = current.copy(resendSeconds = (uiState.value.resendSeconds - 1).coerceAtLeast(0))
            } while (uiState.value.resendSeconds > 0)
            return
        }
        return
    }
    viewModel.app.container.session.events.collect(SuspendActionHandler(viewModel, 3))
}
