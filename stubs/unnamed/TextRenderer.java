package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Text(String, ...) under the name FriendCard2 calls it by; DialogColors.text hands it on. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void text(String value, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        DialogColors.text(value, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
