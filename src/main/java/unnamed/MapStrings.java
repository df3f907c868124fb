package unnamed;

/**
 * Map, building and place-card texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface MapStrings {
    String approxLabel();
    String brandHeading();
    String formatAddress();
    String formatBranches(int count);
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
    String closesOnDayAt(String weekday, String time);
    String floorsLabel(int count);
    String opensOnWeekdayAt(int weekday, String time);
    String organizationsLabel(int count);
    String typeLabel(String type);
    String closesInMinutes(int minutes);
    String opensInMinutes(int minutes);
    // Keys SettingsStrings carries too (its texts: " фото", " отзыв", " этаж").
    String photosCount(int count);
    String reviewsCount(int count);
    String floor(String floor);
}
