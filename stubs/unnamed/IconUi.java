package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(imageVector, contentDescription, modifier, tint) in its $default form under another invented name; IconViews.icon does the work. */
public final class IconUi {
    private IconUi() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int mask) {
        IconViews.icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
