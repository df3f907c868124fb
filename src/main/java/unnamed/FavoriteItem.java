package unnamed;

/** The class PlaceCategoryProvider kind 7 pairs with each LazyWrapper (nothing else reads it). */
public final class FavoriteItem {
}
