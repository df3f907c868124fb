package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import java.util.Locale
import tm.takmyn.ui.edit.HoursEditUi

/**
 * The time field's composable lambdas (HoursEditUi.showTimeField): kind 5 the confirm button of its time picker
 * dialog; the form without a kind is its restart block, Compose running showTimeField again with its arguments.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TimeFieldLambda private constructor(
    private val kind: Byte,
    private val state: TimeState?,
    private val time: String,
    private val label: String?,
    private val modifier: Modifier2?,
    private val onChange: Callback3,
    private val showPicker: SetterSlot?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {

    constructor(state: TimeState, time: String, onChange: Callback3, showPicker: SetterSlot, kind: Byte) :
        this(kind, state, time, null, null, onChange, showPicker, 0)

    constructor(time: String, label: String, modifier: Modifier2?, onChange: Callback3, changed: Int) :
        this(RESTART, null, time, label, modifier, onChange, null, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            5 -> composeOn(composer) {
                TextButton(onClick = {
                    val picked = String.format(Locale.ROOT, "%02d:%02d", state!!.hour, state.minute)
                    // The dialog opens 24:00 as 0:00, so confirming that unchanged keeps the 24:00 the field held.
                    onChange.invoke(if (picked == "00:00" && time.trim() == "24:00") "24:00" else picked)
                    showPicker!!.value = false
                }) { Text(stringResource(android.R.string.ok)) }
            }
            RESTART.toInt() -> HoursEditUi.showTimeField(time, label, modifier, onChange, composer as Composer,
                ChangedFlags.update(this.changed or 1))
        }
        return Unit
    }

    private companion object {
        const val RESTART: Byte = -1
    }
}
