package unnamed;

import tm.takmyn.core.model.OpenStatus;

/**
 * The org's open status line (the hours row draws it): the status text, as the card's header shows it
 * (AppUi.statusChip); nothing without a text. The style argument is the row's text style.
 */
public final class ColorUtilsPlaceholder {
    private ColorUtilsPlaceholder() {
    }

    public static void renderStatus(OpenStatus status, Modifier2 modifier, Session style, Composer composer, int changed, int defaults) {
        if (status != null && status.text != null) {
            AppUi.statusChip(status.text, modifier, null, composer, 0, defaults);
        }
    }
}
