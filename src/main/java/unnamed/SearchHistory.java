package unnamed;

/**
 * The map screen's search history holder that MapSearchViewModel keeps and the map screen passes down
 * (LocalSearchHistory, MediaPlayerScreen); its members are not known yet.
 */
public final class SearchHistory {
    // What TaskRunner kind 21 (built nowhere) loads the history from; nothing sets it.
    public Store history;

    public interface Store {
        Object load();
    }
}
