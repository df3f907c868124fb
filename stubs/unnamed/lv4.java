package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Shrunk androidx.compose.material3.SurfaceKt: a = Surface(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, content), c = Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
 * border, interactionSource, content), both in their $default forms; Surfaces does the work.
 */
public final class lv4 {
    private lv4() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Object composer, int changed, int mask) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, mask);
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation,
            Object border, Object interactionSource, Object content, Object composer, int changed, int mask) {
        Surfaces.clickableCard(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content,
                composer, changed, mask);
    }
}
