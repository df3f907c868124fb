package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weight the sign-in form's title takes (ScaledSize.java, the first-commit file of this name, is foundation's
 * AspectRatioNode and stays out): semi-bold, the weight the app's other headings take (TextStyleHolder.DEFAULT).
 */
public final class ScaledSize {
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();

    private ScaledSize() {
    }
}
