package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stands for androidx.compose.material3.IconKt (Icon(imageVector, contentDescription, modifier, tint)) under
 * the names the screens call it by; IconViews.icon does the work (tint 0 = the current content colour).
 */
public final class ContainerDrawer {
    private ContainerDrawer() {
    }

    public static void Icon(Object icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        IconViews.icon(vector(icon), description, modifier, tint, composer, changed, mask);
    }

    public static void icon(Object icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        Icon(icon, description, modifier, tint, composer, changed, mask);
    }

    public static void draw(Object icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        Icon(icon, description, modifier, tint, composer, changed, mask);
    }

    public static void drawIcon(Object icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        Icon(icon, description, modifier, tint, composer, changed, mask);
    }

    public static void a(Object icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        Icon(icon, description, modifier, tint, composer, changed, mask);
    }

    // The icon code hands over the library's vector, or ow1 holding one.
    private static ImageVector vector(Object icon) {
        return icon instanceof ow1 ? ((ow1) icon).vector : (ImageVector) icon;
    }
}
