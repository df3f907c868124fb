package unnamed

import androidx.compose.material3.OutlinedTextField

/**
 * Composable contents of confirm dialogs, picked by kind: 11 the delete-account dialog's field where the
 * confirmation is typed into [input] (DialogFlagInit kind 2, starting empty; the delete action reads it).
 */
class DeleteConfirmContent(
    private val input: MutableValue,
    private val strings: ExtendedContext,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            11 -> composeOn(composer) {
                OutlinedTextField(value = input.value as String, onValueChange = { input.value = it }, singleLine = true)
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
