package unnamed

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color

/**
 * Leading icons of list rows, picked by kind: 0 the settings row's icon in its resolved tint (DrawableUtils.settingsRow
 * passes the icon and the tint, the palette's muted color when the caller left it out).
 */
class RowIcon(private val icon: IconVector, private val tint: Long, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            0 -> composeOn(composer) { Icon(icon, null, tint = Color(tint.toULong())) }
        }
        return Unit
    }
}
