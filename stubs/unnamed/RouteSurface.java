package unnamed;

/** An R8-merged holder; here the backing field of material-icons' Icons.Filled.Battery3Bar (built on first use by the route card). */
public final class RouteSurface {
    private RouteSurface() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector batteryThreeBarIcon;

    // material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); the
    // interaction source is left out (always default by the mask).
    public static void filledButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation, Object border, Object contentPadding,
            Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier == null ? null : Modifier2.unwrap(modifier), enabled, shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                null, (kotlin.jvm.functions.Function3) content, Composer.real(composer), changed, defaults);
    }

    // material3 OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content); content padding
    // and interaction source are left out (always default by the mask).
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, Object colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier == null ? null : Modifier2.unwrap(modifier), enabled,
                shape, (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, null, null, (kotlin.jvm.functions.Function3) content,
                Composer.real(composer), changed, defaults);
    }
}
