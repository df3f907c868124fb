package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The search list's error row (OrgDetailsContent kind 4): the failure's message and a retry. Kind 0
 * sits below loaded results and retries the next page; kind 1 stands for an empty list and runs the
 * search again from the start.
 */
class ErrorContent(
    private val strings: ExtendedContext,
    private val params: SearchParams,
    private val uiState: InstallFlag,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            val error = (uiState.value as SearchUiState).error
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                if (error != null) Text(error.message(strings))
                TextButton(onClick = { if (kind == 0.toByte()) params.submit(false, false) else params.submit(true, true) }) {
                    Text(strings.retryLabel())
                }
            }
        }
        return Unit
    }
}
