package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource

/**
 * Dialog buttons of the hours editor, picked by kind: 3 the time picker's dismiss button, which closes the picker
 * ([flag] false) without a change. It captures no strings, so its label is the system's Cancel.
 */
class CancelButtonLambda(private val flag: SetterSlot, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            3 -> composeOn(composer) {
                TextButton(onClick = { flag.value = false }) { Text(stringResource(android.R.string.cancel)) }
            }
        }
        return Unit
    }
}
