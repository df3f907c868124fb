package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A single-choice list row (the language list, ContentLambda6 kind 12): a radio button showing [selected] and the
 * row's text; tapping the row picks it. Arguments as the compiled calls pass them; bits 3-5 of [defaults] leave
 * arguments 3-5 to their defaults, which the row does not use.
 */
object RadioRow {
    @JvmStatic
    fun item(text: String, selected: Boolean, modifier: Any?, p3: Any?, p4: Boolean, p5: Boolean, label: String?,
            onClick: Any?, composer: Any?, changed: Int, defaults: Int) {
        val click = onClick as () -> Any?
        composeOn(composer) {
            Row(
                modifierOf(modifier)
                    .selectable(selected = selected, role = Role.RadioButton, onClick = { click() })
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(text, Modifier.padding(start = 8.dp))
            }
        }
    }
}
