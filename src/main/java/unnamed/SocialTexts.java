package unnamed;

/*
 * Holder of Russian friends texts (driving, call, accept, add friend, status text) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class SocialTexts {
    public static final SocialTexts INSTANCE = new SocialTexts();

    private SocialTexts() {
    }
}
