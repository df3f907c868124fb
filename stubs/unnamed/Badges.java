package unnamed;

/** material3's Text under the name some composables call it by, with Texts.text's arguments (see Texts). */
public final class Badges {
    private Badges() {
    }

    public static void Badge(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int mask) {
        Texts.text(text, (androidx.compose.ui.Modifier) modifier, color, fontSize, (androidx.compose.ui.text.font.FontStyle) fontStyle,
                (androidx.compose.ui.text.font.FontWeight) fontWeight, letterSpacing, (androidx.compose.ui.text.style.TextAlign) textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
