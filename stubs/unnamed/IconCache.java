package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Static slots where the decompiled screens keep the material icons they build on first use (the library's lazy icon getters). */
public final class IconCache {
    public static ImageVector turnLeftIcon;
    public static ImageVector viewInAr;

    private IconCache() {
    }
}
