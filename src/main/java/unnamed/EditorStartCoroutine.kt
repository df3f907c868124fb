package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.ui.edit.EditUploader

/**
 * Collects one of the editor's state flows; [textColor] selects which one.
 */
class EditorStartCoroutine(
    private val editor: EditUploader,
    private val textColor: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The launch form TakmynApp uses: (editor, completion, kind).
    constructor(editor: EditUploader, completion: Any?, textColor: Byte) : this(editor, textColor)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 collects the account state; any other value collects the client state, and the
        // collector gets 0 or 1 to match.
        when (textColor.toInt()) {
            0 -> {
                val accountState = editor.services.account.state
                DerivedFlow(TransformedFlow(accountState, 5), 2)
                    .collect(EditorFlowCollector(editor, 0))
            }

            else -> {
                val clientState = editor.services.client.state(StateSelector(9))
                DerivedFlow(TransformedFlow(clientState, 5), 3)
                    .collect(EditorFlowCollector(editor, 1))
            }
        }
    }
}
