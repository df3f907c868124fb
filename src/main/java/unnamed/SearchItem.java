package unnamed;

/**
 * The search screen ("search_input") with the query typed so far; a link opens it empty.
 */
public final class SearchItem implements ParsedLink {
    public final String query;

    public SearchItem() {
        this("");
    }

    public SearchItem(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SearchItem) && StringUtils.areEqual(this.query, ((SearchItem) other).query);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchItem(query=" + this.query + ")";
    }
}
