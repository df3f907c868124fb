package unnamed;

/*
 * Holder of the Russian SMS-with-coordinates label as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class CoordinateStrings {
    public static final CoordinateStrings INSTANCE = new CoordinateStrings();

    private CoordinateStrings() {
    }
}
