package unnamed;

/** The three favourite glyphs drawn on the map: "tk-fav-star", "tk-fav-home", "tk-fav-work". */
public enum FavoriteKind {
    STAR,
    HOME,
    WORK
}
