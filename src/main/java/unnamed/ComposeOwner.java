package unnamed;

// The density a layout measures with (LayoutNodeMeasurer, CardContentLambda read dpToPx).
public interface ComposeOwner {
    float dpToPx(float dp);

    // The density itself, as ProgressLabelContent reads it.
    float scale();

    // material3 Button and OutlinedButton as the sign-in form calls them (RouteSurface hands each on).
    static void button(Action2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        RouteSurface.filledButton(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, colors, elevation, border,
                contentPadding, content, composer, changed, defaults);
    }

    static void outlinedButton(Action2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        RouteSurface.outlinedButton(onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, colors, elevation, border,
                content, composer, changed, defaults);
    }
}
