/*
 * A search result that wraps a query string; equality and hash depend on the query alone, and
 * toString prints it as Search(query=...).
 */
package unnamed;

public final class SearchQuery implements SearchResult {
	public final String query;

	public SearchQuery(String query) {
		this.query = query;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SearchQuery) {
				SearchQuery sq = (SearchQuery) obj;
				if (query.equals(sq.query)) return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return query.hashCode();
	}

	@Override
	public final String toString() {
		return CancelSignal.concat("Search(query=", query, ")");
	}
}
