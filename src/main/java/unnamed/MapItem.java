package unnamed;

/**
 * A search result shown on the map: an org (OrgShort) or a geo object (GeoItem), told apart by kind
 * when decoded (SearchItemSerializer). The key names the item in the search layer's features.
 */
public interface MapItem {
    String getKind();

    long getId();

    String getTitle();

    String getIcon();

    Double getLat();

    Double getLon();

    // Kind and id together, since an org and a geo object may share an id.
    default String getKey() {
        return getKind() + ":" + getId();
    }

    default Double getLatitude() {
        return getLat();
    }

    default Double getLongitude() {
        return getLon();
    }
}
