package unnamed;

/*
 * Holder of Russian live-location texts (on the map, reject, my friends, stationary) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class LiveLocationStrings {
    public static final LiveLocationStrings INSTANCE = new LiveLocationStrings();

    private LiveLocationStrings() {
    }
}
