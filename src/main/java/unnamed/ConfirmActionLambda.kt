package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The review form's delete dialog confirm (UiHelpers.RouteDetailsScreen builds kind 29; the dialog's
 * texts ask "Delete the review?"): the dialog closes and the user's existing review goes through
 * `DELETE v1/reviews/{id}`. Success sets WriteState.done to the deleted text, which
 * BackgroundTaskCoroutine kind 20 shows and then pops the screen; a failure shows its message.
 */
class ConfirmActionLambda(
    @JvmField val viewModel: ScreenViewModel,
    @JvmField val dialogShown: InstallFlag,
    @JvmField val kind: Byte,
) : Action2 {
    override fun invoke(): Any {
        dialogShown.value = false
        val review = (viewModel.stateFlow.value as WriteState).existing ?: return Unit
        val state = viewModel.stateFlow
        val strings = viewModel.currentPlaybackMode()
        // copyWith masks: a set bit keeps the field (8 busy, 10 error, 11 done).
        state.value = WriteState.copyWith(state.value as WriteState, 0, null, null, null, null, null, false, false, true, null, null, null, 0xEFF)
        (ScopeUtil.viewModelScope(viewModel) as CoroutineScope).launch {
            val result: Any? = viewModel.repository.api.deleteReview(review.id)
            val current = state.value as WriteState
            state.value = if (result is OkResult) {
                WriteState.copyWith(current, 0, null, null, null, null, null, false, false, false, null, null, strings.reviewDeleted(), 0x6FF)
            } else {
                val error = (result as? Failure)?.error
                val message = if (error is ApiError) error.toMessage(strings) else error.toString()
                WriteState.copyWith(current, 0, null, null, null, null, null, false, false, false, null, message, null, 0xAFF)
            }
        }
        return Unit
    }
}
