package unnamed;

/**
 * One row of the search_history table, as the history queries read it: a recent query or an
 * opened place. itemJson is the payload column, the place as SearchItemSerializer writes it.
 */
public final class SearchHistoryEntity {
    public final long id;
    public final String key;
    public final String kind;
    public final Long refId;
    public final String query;
    public final String title;
    public final String subtitle;
    public final String icon;
    public final Double lat;
    public final Double lon;
    public final String itemJson;
    public final long usedAt;

    public SearchHistoryEntity(long id, String key, String kind, Long refId, String query, String title, String subtitle,
            String icon, Double lat, Double lon, String itemJson, long usedAt) {
        this.id = id;
        this.key = key;
        this.kind = kind;
        this.refId = refId;
        this.query = query;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.lat = lat;
        this.lon = lon;
        this.itemJson = itemJson;
        this.usedAt = usedAt;
    }
}
