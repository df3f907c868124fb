package unnamed;

/*
 * Holder of Russian collapse/expand labels as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class ToggleStrings {
    public static final ToggleStrings INSTANCE = new ToggleStrings();

    private ToggleStrings() {
    }
}
