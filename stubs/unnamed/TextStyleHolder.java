package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stands for ui-text's FontWeight.SemiBold as the route card's title reads it (its fontWeight argument); see TextWeight. */
public final class TextStyleHolder {
    public static final FontWeight DEFAULT = FontWeight.Companion.getSemiBold();

    private TextStyleHolder() {
    }
}
