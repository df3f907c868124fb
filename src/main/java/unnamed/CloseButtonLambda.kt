package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/** Dialog buttons of the hours editor, picked by kind: 3 the rubric picker's close button, running [onClose]. */
class CloseButtonLambda(
    private val onClose: Action2,
    private val texts: ExtendedContext,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            3 -> composeOn(composer) {
                TextButton(onClick = { onClose.invoke() }) { Text(texts.closeLabel()) }
            }
        }
        return Unit
    }
}
