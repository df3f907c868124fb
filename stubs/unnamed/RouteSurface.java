package unnamed;

/** An R8-merged holder; here the backing field of material-icons' Icons.Filled.Battery3Bar (built on first use by the route card). */
public final class RouteSurface {
    private RouteSurface() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector batteryThreeBarIcon;
}
