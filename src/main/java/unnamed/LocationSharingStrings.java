package unnamed;

/*
 * Holder of Russian location-sharing labels (exact, friends on the map, no limit, route) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class LocationSharingStrings {
    public static final LocationSharingStrings INSTANCE = new LocationSharingStrings();

    private LocationSharingStrings() {
    }
}
