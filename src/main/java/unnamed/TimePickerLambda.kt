package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker

/**
 * Composable content lambdas the hours editor builds on a time picker state, picked by kind:
 * 0 the body of the time field's dialog, the picker showing and editing [state].
 */
@OptIn(ExperimentalMaterial3Api::class)
class TimePickerLambda(private val state: TimeState, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            0 -> composeOn(composer) { TimePicker(state) }
        }
        return Unit
    }
}
