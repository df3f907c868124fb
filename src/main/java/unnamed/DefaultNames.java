package unnamed;

import java.util.Arrays;
import java.util.List;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's defaults for collections (DefaultNames). COLORS is the colour palette a collection can take: the eight
 * colours LocaleStrings.colourName names, which ComposableSlot's colour picker (mode 4) lays out as swatches. The first is the
 * default for a collection with none, the orange the saved-place star is drawn in (ComposeLambda2); the order of the
 * others is not known.
 */
public final class DefaultNames {
    private DefaultNames() {
    }

    public static final List<String> COLORS = Arrays.asList("#F5A623", "#00897B", "#1E88E5", "#1E9E5A", "#546E7A", "#8E24AA", "#D81B60", "#E53935");

    public static final List<String> swatches = COLORS;

    // A swatch's colour as a Compose colour (its packed long).
    public static long colorFor(String hex) {
        return ColorKt.Color(android.graphics.Color.parseColor(hex));
    }

    // The check mark's colour on a swatch: black on a light colour, white on a dark one (an sRGB colour packs its ARGB
    // in the high 32 bits).
    public static long contentColorFor(long color) {
        return ColorKt.Color(android.graphics.Color.luminance((int) (color >>> 32)) > 0.5f ? 0xFF000000 : 0xFFFFFFFF);
    }
}
