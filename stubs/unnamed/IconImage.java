package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** androidx.compose.ui.graphics.vector.ImageVector (final in the library) under the turn-by-turn panel's name: holds the vector; ow1 is one. */
public class IconImage {
    public final ImageVector vector;

    public IconImage(ImageVector vector) {
        this.vector = vector;
    }
}
