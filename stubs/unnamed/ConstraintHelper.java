package unnamed;

/** An R8-merged holder; here the backing field of material-icons' Icons.Filled.Battery2Bar (built on first use by the route card). */
public final class ConstraintHelper {
    private ConstraintHelper() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector batteryTwoBarIcon;
}
