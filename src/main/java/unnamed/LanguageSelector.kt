package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A radio list of (code, label) pairs with [selected] marked; a tap passes the row's code (null for the leading
 * "same as the app" entry) to onSelect. The voice settings pick the voice language with it (ComposableContent).
 */
object LanguageSelector {
    /** Bits of [defaults] set: 4 leaves [modifier] and 8 leaves [enabled] (true) to their defaults. */
    @JvmStatic fun render(
        options: List<*>, selected: String?, modifier: Any?, enabled: Boolean, onSelect: ik1, composer: Any?,
        changed: Int, defaults: Int,
    ) = composeOn(composer) {
        val on = if (defaults and 8 != 0) true else enabled
        Column(modifierOf(if (defaults and 4 != 0) null else modifier)) {
            for (option in options) {
                val pair = option as pd3
                val code = pair.f as String?
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = on) { onSelect.invoke(code) }
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = code == selected, onClick = { onSelect.invoke(code) }, enabled = on)
                    Text(pair.g as String)
                }
            }
        }
    }
}
