package unnamed;

import androidx.compose.ui.Modifier;

/** Shrunk androidx.compose.foundation.layout.SpacerKt (R8-merged with icon getters): g = Spacer(modifier); Widgets.spacer does the work. */
public final class dk4 {
    private dk4() {
    }

    public static void g(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }
}
