package unnamed;

/*
 * Holder of Russian place-card labels (branches, phones, description, reviews) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class PlaceStrings {
    public static final PlaceStrings INSTANCE = new PlaceStrings();
    public static final String primaryText = "Название места";
    public static final String secondaryText = "Адрес места";

    private PlaceStrings() {
    }
}
