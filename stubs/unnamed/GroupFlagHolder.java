/*
 * Forwards every argument unchanged and in the same order to TextViews.text, adding no logic.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** material3 Text (its $default form) under another invented name; TextViews.text does the work. */
public final class GroupFlagHolder {
    private GroupFlagHolder() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int mask) {
        TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
