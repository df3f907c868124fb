package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands for ui-text's FontWeight constants (FontWeight.Companion) under the screens' names, passed as Text's
 * fontWeight. The first commit keeps only the shrunk fields; NORMAL is the unselected weight, the others emphasise
 * titles and values, read as SemiBold.
 */
public final class TextWeight {
    public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
    public static final FontWeight SELECTED = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();
    public static final FontWeight STRONG = FontWeight.Companion.getSemiBold();
    public static final FontWeight VALUE = FontWeight.Companion.getSemiBold();

    private TextWeight() {
    }
}
