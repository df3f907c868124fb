package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocalOfferKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material icons under an invented holder name: the icon heading an org's promo card (LocalOffer, an offer tag). */
public final class HelperIcons {
    private HelperIcons() {
    }

    public static ImageVector getIcon() {
        return LocalOfferKt.getLocalOffer(Icons.Filled.INSTANCE);
    }
}
