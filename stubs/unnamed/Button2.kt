package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Stands for a material3 button under an invented name, its arguments as the compiled calls pass them:
 * show(onClick, content, modifier, enabled, contentPadding, corner, ..., composer, changed, defaults). A set bit i of
 * [defaults] leaves argument i to the library; the boxed Dp the search button passes is taken as its corner radius.
 */
object Button2 {
    @JvmStatic
    fun show(onClick: Any?, content: Any?, modifier: Any?, enabled: Boolean, contentPadding: Any?, corner: Any?,
            p6: Any?, p7: Any?, p8: Any?, composer: Any?, changed: Int, defaults: Int) {
        val click = onClick as () -> Any?
        val radius = listOf(corner, p6).firstOrNull { it is androidx.compose.ui.unit.Dp } as androidx.compose.ui.unit.Dp?
        composeOn(composer) {
            Button(
                onClick = { click() },
                modifier = if (defaults and (1 shl 2) != 0) Modifier else modifierOf(modifier),
                enabled = if (defaults and (1 shl 3) != 0) true else enabled,
                shape = if (radius != null) RoundedCornerShape(radius) else ButtonDefaults.shape,
                contentPadding = (contentPadding as? PaddingValues) ?: ButtonDefaults.ContentPadding,
            ) { invoke3(content, this as RowScope, currentComposer, 0) }
        }
    }
}
