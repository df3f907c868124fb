package unnamed;

/**
 * androidx.compose.material3.ColorScheme under the app's own name ColorScheme (the library's class is final): the
 * theme's scheme object (b80's local holds one), read by the screens as z70, ThemeColors or ColorScheme, each
 * colour under the name beside the ColorScheme colour it stands for.
 */
public class ColorScheme extends ThemeColors {
    public final long errorColor; // error
    public final long onSurfaceVariant; // onSurfaceVariant
    public final long primaryContainer; // primaryContainer
    public final long cardColor; // surfaceContainerHigh, as ThemeColors.card

    public ColorScheme(androidx.compose.material3.ColorScheme scheme) {
        super(scheme);
        errorColor = w;
        onSurfaceVariant = s;
        primaryContainer = c;
        cardColor = F;
    }
}
