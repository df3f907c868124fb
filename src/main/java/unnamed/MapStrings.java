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
}
