package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/** material3 Text(String, ...) under the name the weather chip calls it by; Texts.text does the work. */
public final class BadgeHolder {
    private BadgeHolder() {
    }

    public static void Badge(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int mask) {
        Texts.text(text, (Modifier) modifier, color, fontSize, (FontStyle) fontStyle, (FontWeight) fontWeight, letterSpacing,
                (TextAlign) textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, mask);
    }
}
