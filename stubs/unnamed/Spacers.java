package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SpacerKt's Spacer(modifier) under another holder name; Widgets.spacer does the work. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }
}
