package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.UnitSerializer
import tm.takmyn.core.model.ReportRequest

/**
 * Posts a report to `v1/reports` and shows the outcome.
 */
private class ReportSubmission(
    private val services: AppServices,
    private val targetId: String,
    private val targetSequence: Long,
    private val onResult: FriendCallback,
    private val resourceName: ExtendedContext,
    private val onDone: Action2,
    private val reasonState: MutableState<String>,
    private val commentState: MutableState<String>,
    private val submittingState: MutableState<Boolean>,
) {

    /**
     * Sends the report, then clears [submittingState]. On success shows the
     * confirmation message and calls [onDone]; on failure shows the error message.
     * A blank comment is sent as null.
     */
    suspend fun submit() {
        val api = services.api
        val currentReason = reasonState.value
        val trimmed = commentState.value.trim()
        // A comment of only whitespace becomes null. Any other comment is sent trimmed.
        val comment = trimmed.ifBlank { null }
        val request = ReportRequest(
            targetId,
            targetSequence,
            currentReason,
            comment,
        )
        // The response body is empty, so it is decoded as Unit.
        val client = api.client
        val body = client.encode(ReportRequest.serializer(), request)
        val submitResult = client.execute(
            client.buildRequest("POST", "v1/reports", emptyList(), body),
            UnitSerializer,
            RequestOptions.REPORTS,
        )

        // Cleared before the result is checked, so success and failure both end the submitting
        // state.
        submittingState.value = false
        when (submitResult) {
            is FetchResult.Ok -> {
                onResult.show(resourceName.reportSentMessage())
                // Runs only after success, once the confirmation has been shown.
                onDone.run()
            }

            is FetchResult.RouteFailed -> onResult.show(submitResult.error.message(resourceName))
        }
    }
}
