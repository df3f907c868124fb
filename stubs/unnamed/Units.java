package unnamed;

/** An R8-merged holder; here the backing field of material-icons' Icons.Filled.Battery1Bar (built on first use by the route card). */
public final class Units {
    private Units() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector batteryOneBarIcon;
}
