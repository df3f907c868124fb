package unnamed;

/*
 * Holder of the Russian send-my-location label as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class LocationShareTexts {
    public static final LocationShareTexts INSTANCE = new LocationShareTexts();

    private LocationShareTexts() {
    }
}
