package unnamed;

import androidx.compose.material3.ColorScheme;

/**
 * androidx.compose.material3.ColorScheme under the app's name Palette (see z70; ThemeColors is the same under another
 * name): the decompiled screens read its colours under names of their own; each stands for the ColorScheme colour
 * beside it. ICON_BACKGROUND is a fixed colour ScreenContent reads outside the theme (the about screen's logo tile).
 */
public class Palette extends z70 {
    // The theme's primary (b80 provides lightColorScheme's defaults, whose primary is 0xFF6750A4).
    public static final long ICON_BACKGROUND = androidx.compose.ui.graphics.ColorKt.Color(0xFF6750A4L);

    public final long primary, primaryColor, accent, accentColor, selected, darkColor, darkTint, darkPlaceholder; // primary
    public final long secondary; // secondary
    public final long tertiary; // tertiary
    public final long surface, surfaceColor; // surface
    public final long background; // background
    public final long containerColor; // surfaceContainerHigh
    public final long onSurface, primaryText, primaryTextColor, textColor, valueTextColor, contentColor; // onSurface
    public final long secondaryText, secondaryTextColor, subtitleColor, labelTextColor, muted, mutedColor, unselected,
            lightColor, lightTint, lightPlaceholder; // onSurfaceVariant
    public final long tertiaryText; // outline
    public final long error, warningText, danger; // error
    /** The radio button colours built from this scheme, cached on it as ColorScheme caches its defaults. */
    public RadioColors radioColors;
    public final long card; // surfaceContainerHigh
    public final long content; // onSurface

    public Palette(ColorScheme scheme) {
        super(scheme);
        primary = primaryColor = accent = accentColor = selected = darkColor = darkTint = darkPlaceholder = a;
        secondary = f;
        tertiary = j;
        surface = surfaceColor = p;
        background = n;
        containerColor = F;
        onSurface = primaryText = primaryTextColor = textColor = valueTextColor = contentColor = q;
        secondaryText = secondaryTextColor = subtitleColor = labelTextColor = muted = mutedColor = unselected = lightColor = lightTint = lightPlaceholder = s;
        tertiaryText = A;
        error = warningText = danger = w;
        card = F;
        content = q;
    }
}
