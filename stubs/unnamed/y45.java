package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

/**
 * Stands for androidx.compose.ui.text.TextStyle (shrunk name; the real class is final): a = spanStyle,
 * b = paragraphStyle. It keeps the real style, which Text (g45) is given.
 */
public class y45 {
    public final SpanStyle a;
    public final ParagraphStyle b;
    public final TextStyle style;

    public y45(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this(new TextStyle(spanStyle, paragraphStyle));
    }

    public y45(TextStyle style) {
        this.style = style;
        this.a = style.toSpanStyle();
        this.b = style.toParagraphStyle();
    }

    /** The real style of a value the app passes as a text style (ours, the real one or null). */
    static TextStyle of(Object style) {
        return style instanceof y45 ? ((y45) style).style : style instanceof TextStyle ? (TextStyle) style : TextStyle.Companion.getDefault();
    }
}
