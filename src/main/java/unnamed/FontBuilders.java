/*
 * Starts a new Android Font.Builder preloaded from an existing Font's settings.
 */
package unnamed;

import android.graphics.fonts.Font;

public abstract class FontBuilders {
    public static Font.Builder createBuilder(Font font) {
        return new Font.Builder(font);
    }
}
