package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.selection.selectable
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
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
        val body = client.encode(ReportRequest.`$serializer`.INSTANCE, request)
        val submitResult = client.execute(
            client.buildRequest("POST", "v1/reports", emptyList(), body),
            Unit.serializer(),
            RequestOptions.REPORTS,
        )

        // Cleared before the result is checked, so success and failure both end the submitting
        // state.
        submittingState.value = false
        when (submitResult) {
            is OkResult -> {
                onResult.show(resourceName.reportSentMessage())
                // Runs only after success, once the confirmation has been shown.
                onDone.run()
            }

            is Failure -> onResult.show(submitResult.error.message(resourceName))
        }
    }
}

// The services the submission reaches the API through: the app's container.
typealias AppServices = AppContainer

/** The report sheet (and the friend sheet's friend dialog) that DrawableUtils' friend sheet opens. */
object ReportDialogs {

    /**
     * Reports [kind] [id]: one reason from the language's list, an optional remark, then send (ReportSubmission);
     * a sent report closes the sheet.
     */
    @JvmStatic
    fun reportSheet(kind: String, id: Long, onDismiss: Action0, composer: Any?, changed: Int) {
        val strings = ConverterRegistry.resolveFrom(composer as LocalsProvider)
        composeOn(composer) {
            val container = LocalAppContainer.current as AppContainer
            val messages = SearchLogger.LOCAL.current as FriendCallback
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            val reason = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            val comment = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            val submitting = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                title = { androidx.compose.material3.Text(strings.report()) },
                text = {
                    androidx.compose.foundation.layout.Column {
                        for (item in strings.r3()) {
                            val text = item as String
                            // The whole row picks the reason, its text too.
                            androidx.compose.foundation.layout.Row(
                                androidx.compose.ui.Modifier.selectable(reason.value == text, onClick = { reason.value = text }),
                                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                            ) {
                                androidx.compose.material3.RadioButton(selected = reason.value == text, onClick = null)
                                androidx.compose.material3.Text(text)
                            }
                        }
                        androidx.compose.material3.OutlinedTextField(
                            value = comment.value, onValueChange = { comment.value = it },
                            label = { androidx.compose.material3.Text(strings.n2()) },
                        )
                    }
                },
                confirmButton = {
                    androidx.compose.material3.TextButton(
                        enabled = reason.value.isNotEmpty() && !submitting.value,
                        onClick = {
                            submitting.value = true
                            val submission = ReportSubmission(
                                container, kind, id, messages, strings, Action2 { onDismiss.invoke() }, reason, comment, submitting,
                            )
                            scope.launch { submission.submit() }
                        },
                    ) { androidx.compose.material3.Text(strings.send()) }
                },
            )
        }
    }

    /** The friend sheet's friend dialog (flag SheetFlagInit 22, its action syncs the friends and moves on). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun friendDialog(id: Long, name: String?, onDismiss: Action0, onDone: Action0, composer: Any?, changed: Int) {
        throw UnsupportedOperationException("what the friend sheet's friend dialog shows and asks")
    }
}

/** The request options the submission passes to execute: a report's answer has no body, so it decodes as Unit. */
object RequestOptions {
    @JvmField val REPORTS: () -> Any? = { Unit }
    // No query parameters: the route request (RouteRequestTask) sends its JSON body only.
    @JvmField val DEFAULT: List<kotlin.Pair<String, Any?>> = emptyList()
}

// An error's text in the language, as the auth screens read it.
private fun AuthError.message(strings: ExtendedContext): String = (this as ApiError).toMessage(strings)
