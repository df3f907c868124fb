package unnamed;

import androidx.compose.ui.text.TextStyle;

/** androidx.compose.ui.text.TextStyle under the name some screens declare their styles with (see y45). */
public class TextStyleSpec extends y45 {
    public TextStyleSpec(TextStyle style) {
        super(style);
    }
}
