package unnamed;

/**
 * The composable ComposeBlockLambda kind 0 (built nowhere) restarts, whose body is lost and which nothing else calls; and
 * material3's IconButton under the name the results header calls it by.
 */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    // IconButton(onClick, modifier, enabled, colors, interactionSource, content) in its $default form: ap2.f's.
    public static void ActionButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        ap2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void CoordChangeCallback(int changed, Callback3 onChange, Composer composer, Modifier2 modifier) {
        throw new UnsupportedOperationException("the composable ComposeBlockLambda kind 0 restarts is lost");
    }
}
