/*
 * Russian-language unit and date formatter, used by UnitFormatter callers through the shared
 * INSTANCE. Counts and durations become numbers with Russian unit suffixes via
 * HashUtils.withSuffix. Distances go to AbstractTurnFormatter.formatDistanceUnits with metre and
 * kilometre labels, and dates are built from the static month table. The label lists and constants
 * are static, so every instance shares them, and no method keeps state between calls.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class DateLabels implements UnitFormatter {
    /**
     * Two-letter Russian weekday abbreviations, seven entries, Monday first, so a java.time
     * DayOfWeek value minus one indexes it.
     */
    public static final List weekdaysShort = CollectionUtils.listOf("Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс");
    /**
     * Full Russian weekday names in the same Monday-first order as weekdaysShort, so one index
     * picks the matching pair.
     */
    public static final List weekdaysFull = CollectionUtils.listOf("Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота", "Воскресенье");
    /**
     * Russian month names in the genitive form used after a day number, with January at index 0.
     * formatDate indexes this list with the month value minus one, so it must keep exactly twelve
     * entries in calendar order.
     */
    public static final List monthsGenitive = CollectionUtils.listOf("января", "февраля", "марта", "апреля", "мая", "июня", 
        "июля", "августа", "сентября", "октября", "ноября", "декабря");
    /**
     * Russian word for today, kept as a constant label.
     */
    public static final String today = "Сегодня";
    /**
     * Shared instance; the class has no instance fields, so one object can serve every caller.
     */
    public static final DateLabels INSTANCE = new DateLabels();

    @Override
    public String formatCount(int i) {
        // Whole minutes: the count gets the minute suffix.
        return HashUtils.withSuffix(i, " мин");
    }

    @Override
    public String formatAmount(double d) {
        // Takes the pair's first value as hours and its second as minutes, each truncated to int.
        Pair hm = AbstractTurnFormatter.splitHoursMinutes(d);
        int hours = ((Number)hm.first).intValue();
        int mins = ((Number)hm.second).intValue();
        // Zero hours shows only the minutes and zero minutes shows only the hours; otherwise both
        // parts appear. A pair of 1 and 30 gives 1 ч 30 мин, and 0 and 45 takes the minutes-only
        // branch.
        if (hours == 0) return HashUtils.withSuffix(mins, " мин");
        if (mins == 0) return HashUtils.withSuffix(hours, " ч");
        return hours + " ч " + mins + " мин";
    }

    @Override
    public String formatDistance(double d) {
        // Passes the value with the flag true and the metre and kilometre labels to the shared
        // distance formatter.
        return AbstractTurnFormatter.formatDistanceUnits(d, true, "м", "км");
    }

    @Override
    public String formatQuantity(int i) {
        // Same minute suffix as formatCount, followed by the Russian for on foot.
        return HashUtils.withSuffix(i, " мин пешком");
    }

    @Override
    public String formatDate(LocalDate localDate) {
        int dayOfMonth = localDate.getDayOfMonth();
        // getMonthValue runs from 1 to 12, so subtracting one gives the 0-based list index; March
        // is 3, which is index 2 and gives марта.
        Object monthStr = monthsGenitive.get(localDate.getMonthValue() - 1);
        // The result is day, genitive month and year separated by spaces, for example 8 марта
        // followed by the year; the day has no leading zero.
        return dayOfMonth + " " + monthStr + " " + localDate.getYear();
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
    public final String formatPhone(String s) {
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
