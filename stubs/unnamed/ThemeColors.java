package unnamed;

import androidx.compose.material3.ColorScheme;

/** The colour scheme (Palette) under the app's name ThemeColors. */
public class ThemeColors extends ThemeState {
    public ThemeColors(ColorScheme scheme) {
        super(scheme);
    }
}
