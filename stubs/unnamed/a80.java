package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Stands for androidx.compose.material3.tokens.ColorSchemeKeyTokens (shrunk name), with the constants the
 * screens name: token is the library's constant, which kr5.color resolves against a colour scheme.
 */
public final class a80 {
    public static final a80 OnSurface = new a80(ColorSchemeKeyTokens.OnSurface);
    public static final a80 OutlineVariant = new a80(ColorSchemeKeyTokens.OutlineVariant);
    public static final a80 Primary = new a80(ColorSchemeKeyTokens.Primary);
    public static final a80 SecondaryContainer = new a80(ColorSchemeKeyTokens.SecondaryContainer);

    public final ColorSchemeKeyTokens token;

    private a80(ColorSchemeKeyTokens token) {
        this.token = token;
    }
}
