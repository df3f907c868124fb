package unnamed;

/**
 * An end of a transit leg: a stop (id is its index in the network) or the trip's own origin or
 * destination (id null, label the place name). The route builder reads the coordinates as lat and
 * lon, the stop as stopIndex and the label as name.
 */
public final class PlaceSpec {
    public final Integer id;
    public final double latitude;
    public final double longitude;
    public final String label;
    public final double lat;
    public final double lon;
    public final Integer stopIndex;
    public final String name;

    public PlaceSpec(Integer id, double latitude, double longitude, String label) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
        this.lat = latitude;
        this.lon = longitude;
        this.stopIndex = id;
        this.name = label;
    }
}
