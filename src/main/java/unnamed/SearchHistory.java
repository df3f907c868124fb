package unnamed;

/**
 * The map screen's search history holder that MapSearchViewModel keeps and the map screen passes down
 * (LocalSearchHistory, MediaPlayerScreen); its members are not known yet.
 */
public final class SearchHistory {
}
