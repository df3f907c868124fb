package unnamed;

/**
 * One search_items row found by the offline full-text search, with the pack it came from. The
 * search ranks candidates by score, which it sets once the row is scored.
 */
public final class GeoCandidate {
    public final DirectoryDatabase db;
    public final long id;
    public final String kind;
    public final String title;
    public final String subtitle;
    public final Double lat;
    public final Double lon;
    public final double rank;
    // The matched "text||phonetic" names of the row's title and subtitle.
    public final String primaryKey;
    public final String secondaryKey;
    public final String normText;
    public final String phonetic;
    // True when only the phonetic index found the row; the search scores such rows lower.
    public final boolean exact;
    public double score;

    public GeoCandidate(DirectoryDatabase db, long id, String kind, String title, String subtitle, Double lat, Double lon, double rank, String primaryKey, String secondaryKey, String normText, String phonetic, boolean exact) {
        this.db = db;
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.lat = lat;
        this.lon = lon;
        this.rank = rank;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.normText = normText;
        this.phonetic = phonetic;
        this.exact = exact;
    }
}
