package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// Compose's `role` semantics setter (SemanticsPropertiesKt.setRole) under the callers' name; kind is
// the Role's packed value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, ...), as Java passes it.
object ScopeHelpers {
    @JvmStatic
    fun setKind(receiver: SemanticsPropertyReceiver, kind: Int) {
        receiver.role = when (kind) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> Role.Carousel
        }
    }
}
