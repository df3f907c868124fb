package unnamed;

/**
 * Share and notice texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface LocalizedStringsInterface {
    String formatShareText(String location, String message);
    String getNoticeText();
}
