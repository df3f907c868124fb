package unnamed;

import androidx.compose.ui.Modifier;
import tm.takmyn.core.model.OpenStatus;

/**
 * The org card's rating and opening-status widgets, under the name the card calls them by; AppUi draws them.
 * The card calls both unconditionally, so a missing rating or status draws nothing (in its own group).
 */
public final class OrgWidgets {
    private OrgWidgets() {
    }

    public static void rating(Double rating, int reviewsCount, Modifier modifier, float size, boolean compact, Object composer,
            int changed, int defaults) {
        androidx.compose.runtime.Composer c = Composer.real(composer);
        c.startReplaceGroup(-1380117294);
        if (rating != null) {
            AppUi.ratingRow(rating, reviewsCount > 0 ? reviewsCount : null, modifier, size, compact, c, changed, defaults);
        }
        c.endReplaceGroup();
    }

    public static void openStatus(OpenStatus status, Modifier modifier, Object color, Object composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = Composer.real(composer);
        c.startReplaceGroup(-1380117293);
        if (status != null && status.text != null) {
            AppUi.statusChip(status.text, modifier, color, c, changed, defaults);
        }
        c.endReplaceGroup();
    }
}
