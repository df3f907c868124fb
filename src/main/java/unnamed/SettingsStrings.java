/*
 * Supplies label texts for MapStrings from a single instance: fixed captions as string constants,
 * a seven-entry weekday list, and a dozen methods that build text from caller values. Every count
 * label follows one path: RussianPlural.select picks one of three unit forms for the count, then
 * CancelSignal.formatCount joins the number, a space and that unit. Time labels splice
 * caller-supplied time strings into fixed phrases through ColorUtils builders or
 * CancelSignal.formatTemplate, and opensOnWeekdayAt adds a WEEKDAYS entry chosen by day index.
 */
package unnamed;

import java.util.List;

public final class SettingsStrings implements MapStrings {
    /**
     * The class has no instance fields, so this single instance can serve every caller.
     */
    public static final SettingsStrings INSTANCE = new SettingsStrings();

    /**
     * Seven entries; opensOnWeekdayAt reads entry dayIndex minus one, so dayIndex 1 maps to entry
     * 0 and dayIndex 7 to entry 6.
     */
    public static final List WEEKDAYS = CollectionUtils.listOf(new String[]{"\u043F\u043E\u043D\u0435\u0434\u0435\u043B\u044C\u043D\u0438\u043A", "\u0432\u0442\u043E\u0440\u043D\u0438\u043A", "\u0441\u0440\u0435\u0434\u0443", "\u0447\u0435\u0442\u0432\u0435\u0440\u0433", "\u043F\u044F\u0442\u043D\u0438\u0446\u0443", "\u0441\u0443\u0431\u0431\u043E\u0442\u0443", "\u0432\u043E\u0441\u043A\u0440\u0435\u0441\u0435\u043D\u044C\u0435"});

    /**
     * These captions are compile-time constants, so Java copies their values into any class that
     * reads them; after editing one, those readers must be recompiled to see the change.
     */
    public static final String TITLE_ENTRANCE = "\u0417\u0434\u0430\u043D\u0438\u0435";

    public static final String TITLE_ENTRANCES_AND_EXITS = "\u041F\u043E\u0434\u044A\u0435\u0437\u0434\u044B \u0438 \u0432\u0445\u043E\u0434\u044B";

    public static final String TITLE_SEARCH_IN_BUILDING = "\u041F\u043E\u0438\u0441\u043A \u0432 \u0437\u0434\u0430\u043D\u0438\u0438";

    public static final String TEXT_NO_ORGANIZATIONS = "\u0412 \u0437\u0434\u0430\u043D\u0438\u0438 \u043D\u0435\u0442 \u043E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u0439";

    public static final String TEXT_APPROXIMATE_ADDRESS = "\u2248 \u043F\u0440\u0438\u043C\u0435\u0440\u043D\u044B\u0439 \u0430\u0434\u0440\u0435\u0441";

    public static final String TEXT_NUMBER_APPROXIMATE = "\u041D\u043E\u043C\u0435\u0440 \u043E\u043F\u0440\u0435\u0434\u0435\u043B\u0451\u043D \u043F\u043E \u0441\u043E\u0441\u0435\u0434\u043D\u0438\u043C \u0434\u043E\u043C\u0430\u043C \u0438 \u043C\u043E\u0436\u0435\u0442 \u0431\u044B\u0442\u044C \u043D\u0435\u0442\u043E\u0447\u043D\u044B\u043C";

    public static final String TEXT_SPECIFY_HOUSE_NUMBER = "\u0423\u043A\u0430\u0437\u0430\u0442\u044C \u043D\u043E\u043C\u0435\u0440 \u0434\u043E\u043C\u0430";

    public static final String TEXT_FIX_ADDRESS = "\u0418\u0441\u043F\u0440\u0430\u0432\u0438\u0442\u044C \u0430\u0434\u0440\u0435\u0441";

    public static final String TEXT_STREET_OR_DISTRICT = "\u0423\u043B\u0438\u0446\u0430 \u0438\u043B\u0438 \u043C\u0438\u043A\u0440\u043E\u0440\u0430\u0439\u043E\u043D";

    public static final String TEXT_HOUSE_NUMBER = "\u041D\u043E\u043C\u0435\u0440 \u0434\u043E\u043C\u0430";

    public static final String TEXT_HOUSE_NUMBER_EXAMPLE = "\u043D\u0430\u043F\u0440\u0438\u043C\u0435\u0440 25, 25\u0430, 25/1";

    public static final String TEXT_THANKS_ADDRESS_SENT = "\u0421\u043F\u0430\u0441\u0438\u0431\u043E! \u0410\u0434\u0440\u0435\u0441 \u043E\u0442\u043F\u0440\u0430\u0432\u043B\u0435\u043D \u043D\u0430 \u043F\u0440\u043E\u0432\u0435\u0440\u043A\u0443";

    public static final String TEXT_NO_NETWORK = "\u041D\u0435\u0442 \u0441\u0435\u0442\u0438: \u0430\u0434\u0440\u0435\u0441 \u043E\u0442\u043F\u0440\u0430\u0432\u0438\u0442\u0441\u044F, \u043A\u043E\u0433\u0434\u0430 \u043F\u043E\u044F\u0432\u0438\u0442\u0441\u044F \u0441\u0432\u044F\u0437\u044C";

    public static final String TEXT_COORDINATES = "\u041A\u043E\u043E\u0440\u0434\u0438\u043D\u0430\u0442\u044B";

    public static final String TEXT_HERE = "\u0421\u044E\u0434\u0430";

    public static final String TEXT_NOT_HERE = "\u041E\u0442\u0441\u044E\u0434\u0430";

    public static final String TEXT_ADD_ORGANIZATION = "\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u043E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u044E";

    public static final String TEXT_ORGANIZATION = "\u041E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u044F";

    public static final String TEXT_ORGANIZATIONS_HERE = "\u041E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u0438 \u0437\u0434\u0435\u0441\u044C";

    public static final String TEXT_POINT_ON_MAP = "\u0422\u043E\u0447\u043A\u0430 \u043D\u0430 \u043A\u0430\u0440\u0442\u0435";
    /**
     * Written as literal characters rather than escapes like its neighbours, so the source must be
     * compiled with an encoding such as UTF-8 that preserves them.
     */
    public static final String PLACE_DETAILS_TEXT = "Подробнее о месте";

    /**
     * Builds the break text with a ColorUtils builder: begin receives start and end, then a fixed
     * prefix, start again and a dash, and end is appended last, so the result always ends with
     * end.
     */
    @Override
    public final String breakRangeLabel(String start, String end) {
        return ColorUtils.begin(start, end, "\u043F\u0435\u0440\u0435\u0440\u044B\u0432 ", start, "\u2013").append(end).toString();
    }

    /**
     * Fixed prefix, then time, one space, then day, with no trimming; for time "22:00" and day
     * "Fri" the tail is "22:00 Fri", an empty day leaves a trailing space, and a null argument
     * shows up as the text null.
     */
    @Override
    public final String closesOnDayAt(String time, String day) {
        return "\u041E\u0442\u043A\u0440\u044B\u0442\u043E \u0434\u043E " + time + " " + day;
    }

    /**
     * Joins a fixed opening phrase, a preposition, a space, the weekday word and a fixed connector
     * through ColorUtils.join, then appends time last.
     */
    @Override
    public final String opensOnWeekdayAt(int dayIndex, String time) {
        // The index is shifted down by one before lookup, then passed through CloseUtils.clamp
        // with bounds 0 and 6, the index range of WEEKDAYS; dayIndex 1 reads entry 0 and dayIndex
        // 7 reads entry 6.
        int w = CloseUtils.clamp(dayIndex - 1, 0, 6);
        // Only dayIndex 2 gets the two-letter preposition; every other value, in range or not,
        // gets the one-letter form, because the test reads the raw dayIndex rather than w.
        String prep = dayIndex == 2 ? "\u0432\u043E" : "\u0432";
        String weekday = (String) WEEKDAYS.get(w);
        return ColorUtils.join("\u0417\u0430\u043A\u0440\u044B\u0442\u043E, \u043E\u0442\u043A\u0440\u043E\u0435\u0442\u0441\u044F ", prep, " ", weekday, " \u0432 ").append(time).toString();
    }

    /**
     * All three forms handed to RussianPlural.select are the same literal, so only the number
     * varies with count; for 1 and for 5 the unit word is identical.
     */
    @Override
    public final String photosCount(int count) {
        String unit = RussianPlural.select(count, "\u0444\u043E\u0442\u043E", "\u0444\u043E\u0442\u043E", "\u0444\u043E\u0442\u043E");
        return CancelSignal.formatCount(count, " ", unit);
    }

    /**
     * Word order depends on StringMatch.findMatch: when it returns non-null the unit word follows
     * the value (value, space, word); otherwise it precedes it (word, space, value), and the input
     * itself is kept unchanged either way.
     */
    @Override
    public final String floor(String floor) {
        return StringMatch.findMatch(floor) != null ? floor.concat(" \u044D\u0442\u0430\u0436") : "\u044D\u0442\u0430\u0436 ".concat(floor);
    }

    @Override
    public final String closesInMinutes(int minutes) {
        // Same template as opensInMinutes; only the leading phrase differs.
        return CancelSignal.formatTemplate("\u0417\u0430\u043A\u0440\u043E\u0435\u0442\u0441\u044F \u0447\u0435\u0440\u0435\u0437 ", minutes, " \u043C\u0438\u043D");
    }

    /**
     * minutes is handed to formatTemplate unchanged, between a fixed lead phrase and a short unit
     * suffix, so zero or negative values are not filtered here.
     */
    @Override
    public final String opensInMinutes(int minutes) {
        return CancelSignal.formatTemplate("\u041E\u0442\u043A\u0440\u043E\u0435\u0442\u0441\u044F \u0447\u0435\u0440\u0435\u0437 ", minutes, " \u043C\u0438\u043D");
    }

    /**
     * Unlike photosCount the three forms differ, so the unit word changes with count by whatever
     * rule RussianPlural.select applies before formatCount joins number, space and unit.
     */
    @Override
    public final String floorsLabel(int count) {
        String unit = RussianPlural.select(count, "\u044D\u0442\u0430\u0436", "\u044D\u0442\u0430\u0436\u0430", "\u044D\u0442\u0430\u0436\u0435\u0439");
        return CancelSignal.formatCount(count, " ", unit);
    }

    /**
     * Matches kind exactly with String.equals, so case matters: "url", "site" and "website" share
     * one caption, "email" has its own, and anything else, such as "URL" or "phone", goes to
     * ResultUtils.fallbackLabel. A null kind makes the switch throw NullPointerException before
     * any case is tried.
     */
    @Override
    public final String typeLabel(String kind) {
        switch (kind) {
            case "url":
                return "\u0421\u0430\u0439\u0442";
            case "site":
                return "\u0421\u0430\u0439\u0442";
            case "email":
                return "\u042D\u043B. \u043F\u043E\u0447\u0442\u0430";
            case "website":
                return "\u0421\u0430\u0439\u0442";
            default:
                break;
        }
        return ResultUtils.fallbackLabel(kind);
    }

    /**
     * Same count path as floorsLabel, with its own three unit forms.
     */
    @Override
    public final String organizationsLabel(int count) {
        String unit = RussianPlural.select(count, "\u043E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u044F", "\u043E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u0438", "\u043E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u0439");
        return CancelSignal.formatCount(count, " ", unit);
    }

    /**
     * Same three-form count path, so for any count the output is the number, a single space and
     * the chosen unit.
     */
    @Override
    public final String formatBranches(int count) {
        String unit = RussianPlural.select(count, "\u0444\u0438\u043B\u0438\u0430\u043B", "\u0444\u0438\u043B\u0438\u0430\u043B\u0430", "\u0444\u0438\u043B\u0438\u0430\u043B\u043E\u0432");
        return CancelSignal.formatCount(count, " ", unit);
    }

    /**
     * Same three-form count path; count is passed through unchecked, so zero or negative numbers
     * reach RussianPlural.select as they are.
     */
    @Override
    public final String reviewsCount(int count) {
        String unit = RussianPlural.select(count, "\u043E\u0442\u0437\u044B\u0432", "\u043E\u0442\u0437\u044B\u0432\u0430", "\u043E\u0442\u0437\u044B\u0432\u043E\u0432");
        return CancelSignal.formatCount(count, " ", unit);
    }

    @Override
    public final String formatStreetName(String value) {
        throw null;
    }

    @Override
    public final String getTitle() {
        throw null;
    }

    @Override
    public final String getSubmitLabel() {
        throw null;
    }

    @Override
    public final String getCancelLabel() {
        throw null;
    }

    @Override
    public final String getConfirmLabel() {
        throw null;
    }

    @Override
    public final String getIconLabel() {
        throw null;
    }

    @Override
    public final String getHintText() {
        throw null;
    }

    @Override
    public final String getTooltipText() {
        throw null;
    }

    @Override
    public final String formatLabel(String value) {
        throw null;
    }

    @Override
    public final String getDefaultName() {
        throw null;
    }

    @Override
    public final String getDialogTitle() {
        throw null;
    }

    @Override
    public final String getAltText() {
        throw null;
    }

    @Override
    public final String getSummaryText() {
        throw null;
    }

    @Override
    public final String getNameText() {
        throw null;
    }

    @Override
    public final String getWarningText() {
        throw null;
    }

    @Override
    public final String getRetryLabel() {
        throw null;
    }

    @Override
    public final String formatCaption(String value) {
        throw null;
    }

    @Override
    public final String getActionText() {
        throw null;
    }

    @Override
    public final String getLinkText() {
        throw null;
    }

    @Override
    public final String getDoneLabel() {
        throw null;
    }

    @Override
    public final String getUnitText() {
        throw null;
    }

    @Override
    public final String getTimeText() {
        throw null;
    }

    @Override
    public final String getValueText() {
        throw null;
    }

    @Override
    public final String getRangeText() {
        throw null;
    }

    @Override
    public final String getOpenLabel() {
        throw null;
    }

    @Override
    public final String getPlaceholderText() {
        throw null;
    }

    @Override
    public final String getStateText() {
        throw null;
    }

    @Override
    public final String getBackLabel() {
        throw null;
    }

    @Override
    public final String formatSubtitle(String value) {
        throw null;
    }

    @Override
    public final String getLoadingText() {
        throw null;
    }

    @Override
    public final String getNoteText() {
        throw null;
    }

    @Override
    public final String getSuffixText() {
        throw null;
    }

    @Override
    public final String formatPrefix(String value) {
        throw null;
    }

    @Override
    public final String getHeaderText() {
        throw null;
    }

    @Override
    public final String getPrefixText() {
        throw null;
    }

    @Override
    public final String formatDisplay(String value) {
        throw null;
    }

    @Override
    public final String getStatusText() {
        throw null;
    }

    @Override
    public final String getErrorText() {
        throw null;
    }

    @Override
    public final String getMessageText() {
        throw null;
    }

    @Override
    public final String getDetailText() {
        throw null;
    }

    @Override
    public final String getCallToAction() {
        throw null;
    }

    @Override
    public final String getCountText() {
        throw null;
    }

    @Override
    public final String getTooltipHint() {
        throw null;
    }

    @Override
    public final String getSkipLabel() {
        throw null;
    }

    @Override
    public final String getNextLabel() {
        throw null;
    }

    @Override
    public final String getListText() {
        throw null;
    }

    @Override
    public final String getEmptyStateText() {
        throw null;
    }

    @Override
    public final String getEmptyListText() {
        throw null;
    }

    @Override
    public final String formatSuffix(String value) {
        throw null;
    }

    @Override
    public final String getTimeRangeText() {
        throw null;
    }

    @Override
    public final String getMenuText() {
        throw null;
    }

    @Override
    public final String getTagText() {
        throw null;
    }

    @Override
    public final String formatRange(String value) {
        throw null;
    }

    @Override
    public final String getNumberText() {
        throw null;
    }

    @Override
    public final String formatTitleWith(String value) {
        throw null;
    }

    // MapStrings keys read by callers under these names; every slot of SettingsStrings outside the twelve it
    // formats is `throw null` (ru serves it in LocalizedStrings3), so these are too.

    @Override
    public final String approxLabel() {
        throw null;
    }

    @Override
    public final String brandHeading() {
        throw null;
    }

    @Override
    public final String linkKindLabel(String kind) {
        throw null;
    }

    @Override
    public final String title() {
        throw null;
    }

    @Override
    public final String unknownAddress() {
        throw null;
    }

    @Override
    public final String getFriendsLabel() {
        throw null;
    }

    @Override
    public final String getMapTitle() {
        throw null;
    }

    @Override
    public final String getOtpLabel() {
        throw null;
    }

    @Override
    public final String getTaxiLabel() {
        throw null;
    }

    @Override
    public final String getTrafficLabel() {
        throw null;
    }

    @Override
    public final String getWeatherLabel() {
        throw null;
    }

    @Override
    public final String getLabel() {
        throw null;
    }
}
