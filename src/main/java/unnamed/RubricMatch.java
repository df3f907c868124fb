package unnamed;

/**
 * A rubric named by a search query: the words left after the rubric's name, whether the query is
 * the rubric name alone (exact), and whether only a word prefix matched it (fallback).
 */
public final class RubricMatch {
    public final RubricRow row;
    public final String rest;
    public final boolean exact;
    public final boolean fallback;

    public RubricMatch(RubricRow row, String rest, boolean exact, boolean fallback) {
        this.row = row;
        this.rest = rest;
        this.exact = exact;
        this.fallback = fallback;
    }
}
