package unnamed;

import androidx.compose.ui.Modifier;

/** Shrunk androidx.compose.material3.IconKt: a = Icon(imageVector, contentDescription, modifier, tint) in its $default form; IconViews.icon does the work. */
public final class uv1 {
    private uv1() {
    }

    public static void a(ow1 icon, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int mask) {
        IconViews.icon(icon.vector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
