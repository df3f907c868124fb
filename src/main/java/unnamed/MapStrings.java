/*
 * Groups the map, building and place-card texts as one method per text. A caller turns a count,
 * time, weekday or name into display text with a single call on whichever table it holds. The
 * abstract members have no fallback, so every implementing table must supply them. The default
 * members at the end throw UnsupportedOperationException naming themselves, so a table that leaves
 * one as the default fails on the call instead of returning text.
 */
package unnamed;

/**
 * Map, building and place-card texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface MapStrings {
    String approxLabel();
    String brandHeading();
    /**
     * The count reaches the table unchecked, so zero or a negative number arrives as is and the
     * table alone decides the wording for it.
     */
    String formatBranches(int count);
    /**
     * The kind arrives as a raw string; which kinds get a label, and what comes back for an
     * unknown or null kind, rests with each table.
     */
    String linkKindLabel(String kind);
    String title();
    String unknownAddress();
    String getFriendsLabel();
    String getMapTitle();
    String getOtpLabel();
    String getTaxiLabel();
    String getTrafficLabel();
    String getWeatherLabel();
    String getHeaderText();
    String getLabel();

    // Keys of this interface that callers read through ExtendedContext.
    String breakRangeLabel(String from, String to);
    /**
     * Here the weekday comes in already as text, unlike opensOnWeekdayAt, which takes it as an
     * int. A caller must format the day itself before asking for a closing time but not for an
     * opening time.
     */
    String closesOnDayAt(String weekday, String time);
    /**
     * Takes a floor count as an int, whereas floor below takes a single floor as a string that the
     * caller has already formatted.
     */
    String floorsLabel(int count);
    /**
     * The weekday int is passed straight through; its numbering, and what happens outside the
     * expected range, are left to the table.
     */
    String opensOnWeekdayAt(int weekday, String time);
    String organizationsLabel(int count);
    /**
     * Same shape as linkKindLabel: a raw string in, display text out, with the mapping held per
     * table.
     */
    String typeLabel(String type);
    /**
     * The caller works out the minute count, and only the finished int crosses this interface, so
     * rounding and sign are settled before the call.
     */
    String closesInMinutes(int minutes);
    String opensInMinutes(int minutes);
    // Keys SettingsStrings carries too (its texts: " фото", " отзыв", " этаж").
    String photosCount(int count);
    String reviewsCount(int count);
    String floor(String floor);

    // Members SettingsStrings overrides under these names (first commit). getTitle and the four labels are the same
    // names the tables implement for LocalizedStrings5/TextProvider (getRetryLabel: LocalizedStrings5 too); getIconLabel/formatLabel have ExtendedContext defaults.
    String getTitle();
    String getCancelLabel();
    String getConfirmLabel();
    String getIconLabel();
    String formatLabel(String value);
    String getBackLabel();
    String getNextLabel();
    String getRetryLabel();
    // The rest are slots whose key the tables hold under another name, not known; nothing reads these names
    // (SettingsStrings' own bodies are `throw null`: ru serves these keys in LocalizedStrings3).
    default String formatStreetName(String value) { throw new UnsupportedOperationException("MapStrings.formatStreetName: the tables' key for this slot is unknown"); }
    /**
     * Each default from here to the end has the same body. It throws before reading any argument,
     * and its message names the member, so a stack trace points straight at the slot a table left
     * to its default.
     */
    default String getSubmitLabel() { throw new UnsupportedOperationException("MapStrings.getSubmitLabel: the tables' key for this slot is unknown"); }
    default String getHintText() { throw new UnsupportedOperationException("MapStrings.getHintText: the tables' key for this slot is unknown"); }
    default String getTooltipText() { throw new UnsupportedOperationException("MapStrings.getTooltipText: the tables' key for this slot is unknown"); }
    default String getDefaultName() { throw new UnsupportedOperationException("MapStrings.getDefaultName: the tables' key for this slot is unknown"); }
    default String getDialogTitle() { throw new UnsupportedOperationException("MapStrings.getDialogTitle: the tables' key for this slot is unknown"); }
    default String getAltText() { throw new UnsupportedOperationException("MapStrings.getAltText: the tables' key for this slot is unknown"); }
    default String getSummaryText() { throw new UnsupportedOperationException("MapStrings.getSummaryText: the tables' key for this slot is unknown"); }
    default String getNameText() { throw new UnsupportedOperationException("MapStrings.getNameText: the tables' key for this slot is unknown"); }
    default String getWarningText() { throw new UnsupportedOperationException("MapStrings.getWarningText: the tables' key for this slot is unknown"); }
    /**
     * The String value is never read, so a null argument changes nothing: the call throws the same
     * exception either way.
     */
    default String formatCaption(String value) { throw new UnsupportedOperationException("MapStrings.formatCaption: the tables' key for this slot is unknown"); }
    default String getActionText() { throw new UnsupportedOperationException("MapStrings.getActionText: the tables' key for this slot is unknown"); }
    default String getLinkText() { throw new UnsupportedOperationException("MapStrings.getLinkText: the tables' key for this slot is unknown"); }
    default String getDoneLabel() { throw new UnsupportedOperationException("MapStrings.getDoneLabel: the tables' key for this slot is unknown"); }
    default String getUnitText() { throw new UnsupportedOperationException("MapStrings.getUnitText: the tables' key for this slot is unknown"); }
    default String getTimeText() { throw new UnsupportedOperationException("MapStrings.getTimeText: the tables' key for this slot is unknown"); }
    default String getValueText() { throw new UnsupportedOperationException("MapStrings.getValueText: the tables' key for this slot is unknown"); }
    default String getRangeText() { throw new UnsupportedOperationException("MapStrings.getRangeText: the tables' key for this slot is unknown"); }
    /**
     * A table can override these one at a time; overriding one leaves all the others still
     * throwing for that table.
     */
    default String getOpenLabel() { throw new UnsupportedOperationException("MapStrings.getOpenLabel: the tables' key for this slot is unknown"); }
    default String getPlaceholderText() { throw new UnsupportedOperationException("MapStrings.getPlaceholderText: the tables' key for this slot is unknown"); }
    default String getStateText() { throw new UnsupportedOperationException("MapStrings.getStateText: the tables' key for this slot is unknown"); }
    default String formatSubtitle(String value) { throw new UnsupportedOperationException("MapStrings.formatSubtitle: the tables' key for this slot is unknown"); }
    default String getLoadingText() { throw new UnsupportedOperationException("MapStrings.getLoadingText: the tables' key for this slot is unknown"); }
    default String getNoteText() { throw new UnsupportedOperationException("MapStrings.getNoteText: the tables' key for this slot is unknown"); }
    default String getSuffixText() { throw new UnsupportedOperationException("MapStrings.getSuffixText: the tables' key for this slot is unknown"); }
    default String formatPrefix(String value) { throw new UnsupportedOperationException("MapStrings.formatPrefix: the tables' key for this slot is unknown"); }
    default String getPrefixText() { throw new UnsupportedOperationException("MapStrings.getPrefixText: the tables' key for this slot is unknown"); }
    default String formatDisplay(String value) { throw new UnsupportedOperationException("MapStrings.formatDisplay: the tables' key for this slot is unknown"); }
    default String getStatusText() { throw new UnsupportedOperationException("MapStrings.getStatusText: the tables' key for this slot is unknown"); }
    default String getErrorText() { throw new UnsupportedOperationException("MapStrings.getErrorText: the tables' key for this slot is unknown"); }
    default String getMessageText() { throw new UnsupportedOperationException("MapStrings.getMessageText: the tables' key for this slot is unknown"); }
    default String getDetailText() { throw new UnsupportedOperationException("MapStrings.getDetailText: the tables' key for this slot is unknown"); }
    default String getCallToAction() { throw new UnsupportedOperationException("MapStrings.getCallToAction: the tables' key for this slot is unknown"); }
    default String getCountText() { throw new UnsupportedOperationException("MapStrings.getCountText: the tables' key for this slot is unknown"); }
    default String getTooltipHint() { throw new UnsupportedOperationException("MapStrings.getTooltipHint: the tables' key for this slot is unknown"); }
    default String getSkipLabel() { throw new UnsupportedOperationException("MapStrings.getSkipLabel: the tables' key for this slot is unknown"); }
    default String getListText() { throw new UnsupportedOperationException("MapStrings.getListText: the tables' key for this slot is unknown"); }
    default String getEmptyStateText() { throw new UnsupportedOperationException("MapStrings.getEmptyStateText: the tables' key for this slot is unknown"); }
    default String getEmptyListText() { throw new UnsupportedOperationException("MapStrings.getEmptyListText: the tables' key for this slot is unknown"); }
    default String formatSuffix(String value) { throw new UnsupportedOperationException("MapStrings.formatSuffix: the tables' key for this slot is unknown"); }
    default String getTimeRangeText() { throw new UnsupportedOperationException("MapStrings.getTimeRangeText: the tables' key for this slot is unknown"); }
    default String getMenuText() { throw new UnsupportedOperationException("MapStrings.getMenuText: the tables' key for this slot is unknown"); }
    default String getTagText() { throw new UnsupportedOperationException("MapStrings.getTagText: the tables' key for this slot is unknown"); }
    default String formatRange(String value) { throw new UnsupportedOperationException("MapStrings.formatRange: the tables' key for this slot is unknown"); }
    default String getNumberText() { throw new UnsupportedOperationException("MapStrings.getNumberText: the tables' key for this slot is unknown"); }
    /**
     * Like every default here, only an override in a table or in ExtendedContext stops it from
     * throwing.
     */
    default String formatTitleWith(String value) { throw new UnsupportedOperationException("MapStrings.formatTitleWith: the tables' key for this slot is unknown"); }
}
