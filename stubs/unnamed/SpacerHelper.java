package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SpacerKt's Spacer(modifier) under the names the screens call it by; Widgets.spacer does the work. */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void Spacer(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static void spacer(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static void space(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }
}
