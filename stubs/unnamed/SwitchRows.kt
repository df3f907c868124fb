/* SwitchRows.switchRow: a settings row with a switch (the privacy section's consent switches), read in its $default
 * form; hands on to material3 ListItem with the title, the description and a trailing Switch. */
package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text

object SwitchRows {
    /** mask bit 3 leaves enabled at true; onCheckedChange gets the switch's new state. */
    @JvmStatic fun switchRow(
        title: String, description: String?, checked: Boolean, enabled: Boolean, onCheckedChange: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        val onChange = onCheckedChange as (Any?) -> Any?
        val isEnabled = (mask and 8) != 0 || enabled
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = description?.let { { Text(it) } },
            trailingContent = { Switch(checked = checked, onCheckedChange = { onChange(it) }, enabled = isEnabled) },
        )
    }
}
