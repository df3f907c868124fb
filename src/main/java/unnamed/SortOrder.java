package unnamed;

/**
 * Result order of a search. The string tables label the constants by ordinal (0 relevance,
 * 1 distance, 2 rating); value is what v1/search takes as "sort".
 */
public enum SortOrder {
    RELEVANCE("relevance"),
    DISTANCE("distance"),
    RATING("rating");

    public final String value;

    SortOrder(String value) {
        this.value = value;
    }
}
