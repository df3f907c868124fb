package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState

/**
 * Stands for material3's TimePickerState (shrunk name) as the first-commit time picker content (ConfigScreenLambda)
 * takes it, an AngleSource: the real state, read and set through it.
 */
@OptIn(ExperimentalMaterial3Api::class)
class v65(@JvmField val state: TimePickerState) : AngleSource {
    override fun getHour(): Int = state.hour

    override fun getMinute(): Int = state.minute

    override fun selectHour(hour: Int) {
        state.hour = hour
    }

    override fun selectMinute(minute: Int) {
        state.minute = minute
    }

    override fun getSelection(): Int = if (state.selection == TimePickerSelectionMode.Hour) 0 else 1

    override fun setSelection(selection: Int) {
        state.selection = if (selection == 0) TimePickerSelectionMode.Hour else TimePickerSelectionMode.Minute
    }

    override fun is24Hour(): Boolean = state.is24hour
}
