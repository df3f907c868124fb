package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons under an invented holder name: the badge before a notification row's title and message (Notifications). */
public final class BadgeIcons {
    private BadgeIcons() {
    }

    public static ImageVector getBadgeIcon() {
        return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }
}
