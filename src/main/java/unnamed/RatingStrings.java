package unnamed;

/**
 * Rating texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface RatingStrings {
    // Compose's semantics contentDescription setter as IndexedConsumer kind 2 (the count badge) calls it.
    static void setContentDescription(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String value) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
    }
}
