package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under the name the weather chip calls it by; IconViews does the work. */
public final class IconModifiers {
    private IconModifiers() {
    }

    public static void draw(ImageVector icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        IconViews.icon(icon, description, modifier, tint, composer, changed, mask);
    }
}
