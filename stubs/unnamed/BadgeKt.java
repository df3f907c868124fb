package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Text(String, ...) under the name ReviewIconLambda calls it by (its badge labels); Texts.text does the work. */
public final class BadgeKt {
    private BadgeKt() {
    }

    public static void Badge(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int mask) {
        Texts.text(text, modifier, color, fontSize, (androidx.compose.ui.text.font.FontStyle) fontStyle,
                (androidx.compose.ui.text.font.FontWeight) fontWeight, letterSpacing,
                (androidx.compose.ui.text.style.TextAlign) textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, mask);
    }
}
