package unnamed;

import androidx.compose.ui.Modifier;

/** foundation's Spacer(modifier) under the invented name the cards call (add, place); Widgets.spacer does the work. */
public final class Spacer {
    private Spacer() {
    }

    public static void add(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    public static void place(Object composer, Modifier modifier) {
        Widgets.spacer(composer, modifier);
    }

    // The AutoMirrored.Filled.ViewList icon, built on first use by the route card.
    public static androidx.compose.ui.graphics.vector.ImageVector viewListIcon;
}
