package unnamed;

/**
 * Picks an entry's name in the app language from its tk/ru/en columns. Open so TextLabel can
 * extend it.
 */
public class RouteUiUtils {
    public RouteUiUtils() {
    }

    /**
     * The text for language, else fallback (a plain name, or null where there is none), else
     * whichever translation is present.
     */
    public static String pickLocalized(Language language, String tk, String ru, String en, String fallback) {
        String chosen = language == Language.TK ? tk : language == Language.EN ? en : ru;
        if (chosen != null && !chosen.isEmpty()) {
            return chosen;
        }
        if (fallback != null) {
            return fallback;
        }
        return ru != null ? ru : tk != null ? tk : en;
    }

    public static String localized(Language language, String tk, String ru, String en, String fallback) {
        return pickLocalized(language, tk, ru, en, fallback);
    }

    public static String localize(Language language, String tk, String ru, String en, String fallback) {
        return pickLocalized(language, tk, ru, en, fallback);
    }

    public static String selectLocalizedName(Language language, String tk, String ru, String en, String fallback) {
        return pickLocalized(language, tk, ru, en, fallback);
    }
}
