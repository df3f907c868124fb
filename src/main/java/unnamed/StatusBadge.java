package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The moderation badge on the user's own reviews and photos: a label only while the item is not published
 * (the server sends "published", "pending" or "rejected"), drawn as the app's status chip.
 */
public final class StatusBadge {
    private StatusBadge() {
    }

    /** The badge text for a status, or null when the item is published (no badge). */
    public static String labelFor(ExtendedContext strings, String status) {
        if ("pending".equals(status)) {
            return strings.underReview();
        }
        if ("rejected".equals(status)) {
            return strings.rejected();
        }
        return null;
    }

    // (text, modifier, color, over a photo, composer, changed, defaults); the chip takes its colour from the theme.
    public static void badge(String text, Modifier modifier, long color, boolean overImage, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        AppUi.statusChip(text, modifier, null, composer, changed, defaults & 2);
    }
}
