package unnamed;

/**
 * The kind of NearbyFinder.cursor, a field nothing sets or reads; what it held is not told.
 */
public final class SearchCursor {
}
