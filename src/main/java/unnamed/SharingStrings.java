package unnamed;

/**
 * Sharing texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface SharingStrings {
    String sharingWithFriends();
    // Keys of this interface that callers read through ExtendedContext.
    String I4();
    String de();
}
