package unnamed;

/*
 * Holder of Russian place texts (office prefix) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class PlaceTexts {
    public static final PlaceTexts INSTANCE = new PlaceTexts();

    private PlaceTexts() {
    }
}
