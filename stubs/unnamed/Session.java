package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

/** androidx.compose.ui.text.TextStyle under the app's name Session (see y45); the typography holds these. */
public class Session extends TextStyleSpec implements TypeStyle {
    public static final Session DEFAULT = new Session(TextStyle.Companion.getDefault());

    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    public Session(TextStyle style) {
        super(style);
        this.spanStyle = a;
        this.paragraphStyle = b;
    }

    public Session(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this(new TextStyle(spanStyle, paragraphStyle));
    }

    /** The style's colour as a packed Color (16 = Color.Unspecified). */
    public final long color() {
        return TextStyles.color(style);
    }
}
