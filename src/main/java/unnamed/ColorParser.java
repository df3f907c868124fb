package unnamed;

import android.graphics.Color;

/**
 * Colour strings of search results ("#RRGGBB", a colour name, or "default" for an organisation
 * without its own colour) to ARGB.
 */
public final class ColorParser {
    // The overlays' accent colour (clusters, selection): what "default" and unknown names draw with.
    public static final int DEFAULT = -15425446;

    private ColorParser() {
    }

    public static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return DEFAULT;
        }
    }
}
