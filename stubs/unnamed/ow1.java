package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stands for androidx.compose.ui.graphics.vector.ImageVector (shrunk name; the library's class is final):
 * holds the library's vector that nw1 built, for the icon composables to draw.
 */
public final class ow1 extends IconImage {
    public ow1(ImageVector vector) {
        super(vector);
    }
}
