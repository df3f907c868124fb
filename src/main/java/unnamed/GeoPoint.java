package unnamed;

/**
 * A latitude/longitude pair used by the offline directory, routing and search. Readers use both
 * lat/lon and latitude/longitude, so both pairs are fields holding the same values.
 */
public final class GeoPoint {
    // Centre of Ashgabat, the default city: the same point the partners cache starts from.
    public static final GeoPoint DEFAULT = new GeoPoint(37.95, 58.38);
    public final double lat;
    public final double lon;
    public final double latitude;
    public final double longitude;

    public GeoPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        this.latitude = lat;
        this.longitude = lon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoPoint)) {
            return false;
        }
        GeoPoint point = (GeoPoint) other;
        return Double.compare(this.lat, point.lat) == 0 && Double.compare(this.lon, point.lon) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.lat) * 31 + Double.hashCode(this.lon);
    }

    @Override
    public String toString() {
        return "GeoPoint(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
