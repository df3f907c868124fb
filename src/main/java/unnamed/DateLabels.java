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
    public final String appTitle() {
        throw null;
    }

    @Override
    public final List shortWeekdayNames() {
        throw null;
    }

    @Override
    public final String todayLabel() {
        throw null;
    }

    @Override
    public final String yesterdayLabel() {
        throw null;
    }

    @Override
    public final String friendsTitle() {
        throw null;
    }

    @Override
    public final String mapTitle() {
        throw null;
    }

    @Override
    public final String settingsTitle() {
        throw null;
    }

    @Override
    public final String profileTitle() {
        throw null;
    }

    @Override
    public final String addFriendLabel() {
        throw null;
    }

    @Override
    public final String removeFriendLabel() {
        throw null;
    }

    @Override
    public final String shareLocationLabel() {
        throw null;
    }

    @Override
    public final String stopSharingLabel() {
        throw null;
    }

    @Override
    public final String lastSeenLabel() {
        throw null;
    }

    @Override
    public final String onlineLabel() {
        throw null;
    }

    @Override
    public final String offlineLabel() {
        throw null;
    }

    @Override
    public final String batteryLabel() {
        throw null;
    }

    @Override
    public final String chargingLabel() {
        throw null;
    }

    @Override
    public final List fullWeekdayNames() {
        throw null;
    }

    @Override
    public final String routeTitle() {
        throw null;
    }

    @Override
    public final String walkingLabel() {
        throw null;
    }

    @Override
    public final String drivingLabel() {
        throw null;
    }

    @Override
    public final String cancelLabel() {
        throw null;
    }

    @Override
    public final String confirmLabel() {
        throw null;
    }

    @Override
    public final String saveLabel() {
        throw null;
    }

    @Override
    public final String deleteLabel() {
        throw null;
    }

    @Override
    public final String retryLabel() {
        throw null;
    }

    @Override
    public final String errorTitle() {
        throw null;
    }

    @Override
    public final String networkErrorMessage() {
        throw null;
    }

    @Override
    public final String permissionTitle() {
        throw null;
    }

    @Override
    public final String permissionMessage() {
        throw null;
    }

    @Override
    public final String notificationsTitle() {
        throw null;
    }

    @Override
    public final String privacyTitle() {
        throw null;
    }

    @Override
    public final String termsTitle() {
        throw null;
    }

    @Override
    public final String languageTitle() {
        throw null;
    }

    @Override
    public final String logoutLabel() {
        throw null;
    }

    @Override
    public final String loginTitle() {
        throw null;
    }

    @Override
    public final String nameHint() {
        throw null;
    }

    @Override
    public final String inviteMessage(String s) {
        throw null;
    }

    @Override
    public final String phoneHint() {
        throw null;
    }

    @Override
    public final String codeHint() {
        throw null;
    }

    @Override
    public final String sendCodeLabel() {
        throw null;
    }

    @Override
    public final String resendCodeLabel() {
        throw null;
    }

    @Override
    public final String searchHint() {
        throw null;
    }

    @Override
    public final String emptyListMessage() {
        throw null;
    }

    @Override
    public final String loadingLabel() {
        throw null;
    }

    @Override
    public final String okLabel() {
        throw null;
    }

    @Override
    public final String closeLabel() {
        throw null;
    }

    @Override
    public final String backLabel() {
        throw null;
    }

    @Override
    public final String noLocationMessage() {
        throw null;
    }

}
