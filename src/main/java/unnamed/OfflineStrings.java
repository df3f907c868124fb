package unnamed;

/**
 * Offline-map texts of the string tables, and the review labels read through this type.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface OfflineStrings {
    String editReviewLabel();
    String getFirstLabel();
    String getFourthLabel();
    String getSecondLabel();
    String getThirdLabel();
    String likesLabel();
    String offlineMessage();
    String replyExistsLabel();
    String replyLabel();
    String writeReviewLabel();
}
