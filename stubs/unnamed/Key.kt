package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * androidx.compose.ui.semantics.Role (an inline value class) under the callers' name, built from its int value as the
 * compiled code passes it: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker.
 */
class Key(@JvmField val value: Int) {
    val role: Role
        get() = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> throw IllegalArgumentException("role $value")
        }

    /** Modifier.toggleable with this role; here because Java can't name the library's Role-taking form. */
    fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, onValueChange: (Any?) -> Any?): Modifier =
        modifier.toggleable(value, enabled, role) { onValueChange(it) }
}
