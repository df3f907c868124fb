package unnamed;

/** FavoritesRepo's companion object; callers reach renderIcon through the class itself. */
public final class FavoritesRepoCompanion {
}
