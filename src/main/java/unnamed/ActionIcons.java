package unnamed;

/** Icon of RouteCard's third action button (beside the month label); nothing builds a RouteCard yet. */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector thirdActionIcon() {
        throw new UnsupportedOperationException("RouteCard third action icon is unknown");
    }
}
