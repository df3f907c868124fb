package unnamed;

import androidx.compose.material3.ColorScheme;

/**
 * The colour scheme (Palette) under the name the weather chip (ComposeBlockLambda kind 7) reads it by: baseColor is
 * the surface it is drawn on, contentColor (Palette's) the onSurface drawn over it.
 */
public class ThemeState extends Palette {
    public final long baseColor; // surface

    public ThemeState(ColorScheme scheme) {
        super(scheme);
        baseColor = p;
    }
}
