package unnamed;

/*
 * Holder of Russian common labels (routes, continue, save, OK) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class CommonStrings {
    public static final CommonStrings INSTANCE = new CommonStrings();

    private CommonStrings() {
    }
}
