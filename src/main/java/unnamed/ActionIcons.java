package unnamed;

/** Icon of RouteCard's third action button (its share action): a plain placeholder, the art is lost. */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector thirdActionIcon() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
