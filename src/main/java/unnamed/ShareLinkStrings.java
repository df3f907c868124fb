package unnamed;

/*
 * Holder of the Russian share-by-link label as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class ShareLinkStrings {
    public static final ShareLinkStrings INSTANCE = new ShareLinkStrings();

    private ShareLinkStrings() {
    }
}
