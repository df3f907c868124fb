package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

// Stands for Compose's SemanticsPropertiesKt setters under their shrunk name: k sets the role by its
// ordinal (0 Button, 1 Checkbox, ...), o marks a heading.
object rh4 {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic fun k(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    @JvmStatic fun o(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
