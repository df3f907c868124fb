package unnamed;

/*
 * Holder of Russian dialog and status texts (call, copied, loading, server errors, search) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class DialogStrings {
    public static final DialogStrings INSTANCE = new DialogStrings();

    private DialogStrings() {
    }
}
