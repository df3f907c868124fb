package unnamed;

/**
 * Offline-map texts of the string tables, and the review labels read through this type.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface OfflineStrings {
    String editReviewLabel();
    default String getFirstLabel() { throw new UnsupportedOperationException("OfflineStrings.getFirstLabel: its reader switches on LabelType, a type that exists nowhere"); }
    default String getFourthLabel() { throw new UnsupportedOperationException("OfflineStrings.getFourthLabel: its reader switches on LabelType, a type that exists nowhere"); }
    default String getSecondLabel() { throw new UnsupportedOperationException("OfflineStrings.getSecondLabel: its reader switches on LabelType, a type that exists nowhere"); }
    default String getThirdLabel() { throw new UnsupportedOperationException("OfflineStrings.getThirdLabel: its reader switches on LabelType, a type that exists nowhere"); }
    String likesLabel();
    String offlineMessage();
    String replyExistsLabel();
    String replyLabel();
    String writeReviewLabel();
}
