package unnamed;

/*
 * Holder of Russian complaint labels (complain about a user) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class ComplaintStrings {
    public static final ComplaintStrings INSTANCE = new ComplaintStrings();
    public static final String reportTitle = "Пожаловаться на пользователя";
    public static final String reportHint = "Опишите, что не так";

    private ComplaintStrings() {
    }
}
