package unnamed;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Singleton formatter built from fixed label strings, reached through INSTANCE.
 */
public final class TurkishLocale implements UnitFormatter {
    public static final TurkishLocale INSTANCE = new TurkishLocale();
    /**
     * Seven short names in the same order as TURKMEN_DAY_NAMES_FULL, so one index selects the same
     * day in both lists.
     */
    public static final List TURKMEN_DAY_NAMES_SHORT = CollectionUtils.listOf(new String[]{"Db", "Sb", "\u00c7b", "Pb",
            "An", "\u015eb", "\u00ddb"});
    public static final List TURKMEN_DAY_NAMES_FULL = CollectionUtils.listOf(new String[]{"Du\u015fenbe",
            "Si\u015fenbe", "\u00c7ar\u015fenbe", "Pen\u015fenbe", "Anna", "\u015eenbe", "\u00ddek\u015fenbe"});
    public static final String TODAY_LABEL;

    static {
        TODAY_LABEL = "\u015eu g\u00fcn";
    }

    /**
     * Appends the " min" suffix to the count, so it reads as minutes.
     */
    @Override
    public final String formatCount(int value) {
        return HashUtils.withSuffix(value, " min");
    }

    /**
     * The value is split into whole hours and minutes, and a zero part is dropped. For example, 0
     * hours 5 minutes gives the minute form alone, 2 hours 0 minutes gives the hour form alone,
     * and 1 hour 30 minutes gives "1 sag 30 min". When both parts are zero, the minute form with 0
     * is returned.
     */
    @Override
    public final String formatAmount(double value) {
        ValuePair parts = CoroutineLauncher.splitHoursMinutes(value);
        int hours = ((Number) parts.first).intValue();
        int minutes = ((Number) parts.second).intValue();
        if (hours == 0) {
            return HashUtils.withSuffix(minutes, " min");
        }
        if (minutes == 0) {
            return HashUtils.withSuffix(hours, " sag");
        }
        return hours + " sag " + minutes + " min";
    }

    /**
     * The count sits between the fixed prefix and the " min" suffix.
     */
    @Override
    public final String formatQuantity(int count) {
        return CancelSignal.formatWithCount("py\u00fdada ", count, " min");
    }

    /**
     * Day and month are zero-padded to two digits and the year is not padded, so day 5 of month 3
     * gives "05.03." followed by the year. Locale.ROOT keeps the digits ASCII whatever the device
     * locale is.
     */
    @Override
    public final String formatDate(LocalDate date) {
        return String.format(Locale.ROOT, "%02d.%02d.%d",
                Arrays.copyOf(new Object[]{Integer.valueOf(date.getDayOfMonth()), Integer.valueOf(date.getMonthValue()),
                Integer.valueOf(date.getYear())}, 3));
    }

    @Override
    public final String aboutTitle() {
        throw null;
    }

    @Override
    public final List shortDayNames() {
        throw null;
    }

    @Override
    public final String cancelLabel() {
        throw null;
    }

    @Override
    public final String callLabel() {
        throw null;
    }

    @Override
    public final String directionsLabel() {
        throw null;
    }

    @Override
    public final String emptyResultsText() {
        throw null;
    }

    @Override
    public final String errorText() {
        throw null;
    }

    @Override
    public final String goLabel() {
        throw null;
    }

    @Override
    public final String hoursTitle() {
        throw null;
    }

    @Override
    public final String infoTitle() {
        throw null;
    }

    @Override
    public final String closedLabel() {
        throw null;
    }

    @Override
    public final String openLabel() {
        throw null;
    }

    @Override
    public final String loadingText() {
        throw null;
    }

    @Override
    public final String mapTitle() {
        throw null;
    }

    @Override
    public final String nearbyTitle() {
        throw null;
    }

    @Override
    public final String openNowLabel() {
        throw null;
    }

    @Override
    public final String phonesTitle() {
        throw null;
    }

    @Override
    public final List fullDayNames() {
        throw null;
    }

    @Override
    public final String ratingTitle() {
        throw null;
    }

    @Override
    public final String reviewsTitle() {
        throw null;
    }

    @Override
    public final String routeTitle() {
        throw null;
    }

    @Override
    public final String searchHint() {
        throw null;
    }

    @Override
    public final String verifiedLabel() {
        throw null;
    }

    @Override
    public final String websiteLabel() {
        throw null;
    }

    @Override
    public final String shareLabel() {
        throw null;
    }

    @Override
    public final String settingsTitle() {
        throw null;
    }

    @Override
    public final String buildingTitle() {
        throw null;
    }

    @Override
    public final String categoriesTitle() {
        throw null;
    }

    @Override
    public final String closedNowLabel() {
        throw null;
    }

    @Override
    public final String homeTitle() {
        throw null;
    }

    @Override
    public final String languageTitle() {
        throw null;
    }

    @Override
    public final String favoritesTitle() {
        throw null;
    }

    @Override
    public final String locationTitle() {
        throw null;
    }

    @Override
    public final String myLocationLabel() {
        throw null;
    }

    @Override
    public final String noResultsText() {
        throw null;
    }

    @Override
    public final String photosTitle() {
        throw null;
    }

    @Override
    public final String addressTitle() {
        throw null;
    }

    @Override
    public final String searchResultsFor(String query) {
        throw null;
    }

    @Override
    public final String retryLabel() {
        throw null;
    }

    @Override
    public final String rubricsTitle() {
        throw null;
    }

    @Override
    public final String recentTitle() {
        throw null;
    }

    @Override
    public final String rateLabel() {
        throw null;
    }

    @Override
    public final String saveLabel() {
        throw null;
    }

    @Override
    public final String todayLabel() {
        throw null;
    }

    @Override
    public final String updateLabel() {
        throw null;
    }

    @Override
    public final String walkingLabel() {
        throw null;
    }

    @Override
    public final String workingHoursTitle() {
        throw null;
    }

    @Override
    public final String closeLabel() {
        throw null;
    }

    @Override
    public final String yesLabel() {
        throw null;
    }
}
