package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Fixed colours ScreenContent reads outside the theme: ICON_BACKGROUND, the about screen's logo tile. */
public final class Palette {
    // The theme's primary (b80 provides lightColorScheme's defaults, whose primary is 0xFF6750A4).
    public static final long ICON_BACKGROUND = ColorKt.Color(0xFF6750A4L);

    private Palette() {
    }
}
