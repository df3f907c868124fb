package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.FriendLocationItem

/*
 * The friend sheet's where card's helpers (FriendLocationComposable): its status line (location off, no permission,
 * shown on this device only), the times and activity as DrawableUtils formats them for the sheet's header, and the
 * walking icon.
 */
object UiHelpersKt {
    /** A status line: the icon and its text, in the error colour when [warning]. */
    @JvmStatic fun IconLabel(icon: ImageVector, text: String, warning: Boolean, composer: Any?, changed: Int) = composeOn(composer) {
        val color = if (warning) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
        Row(Modifier.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = color)
            Spacer(Modifier.width(12.dp))
            Text(text, color = color, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @JvmStatic fun formatTime(time: String): String? = with(DrawableUtils) { time.formatTime() }

    @JvmStatic fun formatActivity(item: FriendLocationItem, strings: ExtendedContext): String? = DrawableUtils.formatActivity(item, strings)

    @JvmStatic fun getDirectionsWalkIcon(): ImageVector = DrawableUtils.directionsWalk()
}
