package unnamed;

/*
 * Holder of the Russian "more" menu label as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class MenuStrings {
    public static final MenuStrings INSTANCE = new MenuStrings();

    private MenuStrings() {
    }
}
