/* androidx.compose.ui.semantics.Role under its shrunk name, boxed (a = the role's int value: 1 Checkbox, 3 RadioButton);
 * role is the library's Role for it. */
package unnamed

import androidx.compose.ui.semantics.Role

class t04(@JvmField val a: Int) {
    val role: Role get() = RoleValue(a)
}
