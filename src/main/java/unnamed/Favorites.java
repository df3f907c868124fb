package unnamed;

/**
 * The favourites screen ("favorites"), the root of the favourites tab.
 */
public final class Favorites implements ParsedLink {
    public static final Favorites INSTANCE = new Favorites();

    private Favorites() {
    }

    @Override
    public final NavigationTab getRoutes() {
        return NavigationTab.FAVORITES;
    }

    @Override
    public final String toString() {
        return "Favorites";
    }
}
