package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The app's small label line (an e-mail row's "primary"/"national" tags, a field's notes): material3 Text in
 * labelSmall, in the colour given. Evidence: ContentLambda6 passes theme colours for the tags and leaves the colour
 * to its default for the plain note.
 */
public final class Text {
    private Text() {
    }

    // defaults: bit 1 modifier, bit 2 colour (then the content colour), bit 3 flag; every caller leaves the flag at
    // its default, so it is not read.
    public static void small(String text, Modifier modifier, long color, boolean flag,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : Modifier2.unwrap(modifier);
        AppUi.text(text, m, AppUi.typography(composer).getLabelSmall(), (defaults & 4) != 0 ? 16L : color,
                Integer.MAX_VALUE, composer);
    }
}
