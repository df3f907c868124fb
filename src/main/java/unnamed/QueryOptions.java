package unnamed;

import java.util.Map;

/** A search query's option chips: the query now chosen and each option's distance (a Double) by its text. */
public final class QueryOptions {
    public final String query;
    public final Map distances;

    public QueryOptions(String query, Map distances) {
        this.query = query;
        this.distances = distances;
    }
}
