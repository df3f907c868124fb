/*
 * Formats counts, hour-and-minute amounts and dates for a UnitFormatter using the unit words 'min'
 * and 'sag'. It exposes a shared INSTANCE, two day-name lists and a fixed today label as
 * constants. formatAmount splits a value into hours and minutes and drops a zero part when the
 * other part is non-zero.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TurkishLocale implements UnitFormatter {
    /**
     * The class has no instance fields, so this one instance can serve every caller.
     */
    public static final TurkishLocale INSTANCE = new TurkishLocale();
    /**
     * Has seven entries, the same count as the full list below.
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
     * Appends ' min' to the value through HashUtils.withSuffix, with the same unit word for any
     * count.
     */
    @Override
    public final String formatCount(int value) {
        return HashUtils.withSuffix(value, " min");
    }

    /**
     * Hours come from parts.first and minutes from parts.second as Numbers. Zero hours gives
     * minutes alone, even when minutes is also zero; zero minutes gives hours with ' sag'.
     * Otherwise both parts are joined, so 1 hour and 30 minutes gives '1 sag 30 min'.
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

    @Override
    public final String formatQuantity(int count) {
        // Hands a fixed prefix, the count and ' min' to CancelSignal.formatWithCount.
        return CancelSignal.formatWithCount("py\u00fdada ", count, " min");
    }

    @Override
    public final String formatDate(LocalDate date) {
        // Prints day and month with at least two digits and leading zeros, and the year unpadded,
        // separated by dots; Locale.ROOT keeps the digits ASCII whatever the default locale. Day 5
        // and month 3 come out as 05 and 03. Arrays.copyOf with length 3 passes the three values
        // through unchanged.
        return String.format(Locale.ROOT, "%02d.%02d.%d",
                Arrays.copyOf(new Object[]{Integer.valueOf(date.getDayOfMonth()), Integer.valueOf(date.getMonthValue()),
                Integer.valueOf(date.getYear())}, 3));
    }

    @Override
    public final String priceText() {
        throw null;
    }

    @Override
    public final List badgeList() {
        throw null;
    }

    @Override
    public final String qualityText() {
        throw null;
    }

    @Override
    public final String quoteText() {
        throw null;
    }

    @Override
    public final String quantityText() {
        throw null;
    }

    @Override
    public final String queryText() {
        throw null;
    }

    @Override
    public final String rangeText() {
        throw null;
    }

    @Override
    public final String regionText() {
        throw null;
    }

    @Override
    public final String rowText() {
        throw null;
    }

    @Override
    public final String sourceText() {
        throw null;
    }

    @Override
    public final String statusText() {
        throw null;
    }

    @Override
    public final String titleText() {
        throw null;
    }

    @Override
    public final String unitText() {
        throw null;
    }

    @Override
    public final String updateText() {
        throw null;
    }

    @Override
    public final String valueText() {
        throw null;
    }

    @Override
    public final String widthText() {
        throw null;
    }

    @Override
    public final String xText() {
        throw null;
    }

    @Override
    public final List quickList() {
        throw null;
    }

    @Override
    public final String yText() {
        throw null;
    }

    @Override
    public final String zoneLabel() {
        throw null;
    }

    @Override
    public final String ageLabel() {
        throw null;
    }

    @Override
    public final String moreLabel() {
        throw null;
    }

    @Override
    public final String cancelText() {
        throw null;
    }

    @Override
    public final String dayLabel() {
        throw null;
    }

    @Override
    public final String emptyText() {
        throw null;
    }

    @Override
    public final String endTime() {
        throw null;
    }

    @Override
    public final String extraText() {
        throw null;
    }

    @Override
    public final String goalText() {
        throw null;
    }

    @Override
    public final String groupLabel() {
        throw null;
    }

    @Override
    public final String headerText() {
        throw null;
    }

    @Override
    public final String hintText() {
        throw null;
    }

    @Override
    public final String imageText() {
        throw null;
    }

    @Override
    public final String infoText() {
        throw null;
    }

    @Override
    public final String itemLabel() {
        throw null;
    }

    @Override
    public final String joinText() {
        throw null;
    }

    @Override
    public final String keyText() {
        throw null;
    }

    @Override
    public final String lineText() {
        throw null;
    }

    @Override
    public final String formatPhone(String query) {
        throw null;
    }

    @Override
    public final String linkText() {
        throw null;
    }

    @Override
    public final String menuText() {
        throw null;
    }

    @Override
    public final String monthLabel() {
        throw null;
    }

    @Override
    public final String nameText() {
        throw null;
    }

    @Override
    public final String noteText() {
        throw null;
    }

    @Override
    public final String openingText() {
        throw null;
    }

    @Override
    public final String pageText() {
        throw null;
    }

    @Override
    public final String pathText() {
        throw null;
    }

    @Override
    public final String categoryName() {
        throw null;
    }

    @Override
    public final String greetingText() {
        throw null;
    }

    @Override
    public final String weekLabel() {
        throw null;
    }
}
