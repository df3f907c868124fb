package unnamed;

/**
 * Icon of RouteCard's third action button (its share action) and of the turn-by-turn panel's overview button: plain
 * placeholders, the art is lost.
 */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector thirdActionIcon() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static IconImage icon() {
        return new IconImage(androidx.compose.material.icons.filled.RouteKt.getRoute(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
