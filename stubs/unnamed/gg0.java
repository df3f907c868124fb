package unnamed;

import androidx.compose.ui.layout.ContentScale;

// Compose's ContentScale.Crop under the callers' shrunk name (the partner ad's image, as the promo card's AsyncImage).
public final class gg0 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
}
