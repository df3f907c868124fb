package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SpacerKt's Spacer(modifier) under ScreenContent's name; Widgets.spacer does the work. */
public final class DividerHelper {
    private DividerHelper() {
    }

    public static void spacer(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }
}
