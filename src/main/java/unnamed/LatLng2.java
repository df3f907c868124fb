package unnamed;

/**
 * A point on the map in degrees, with an optional label (transit origins and destinations carry
 * the place name). Callers read the coordinates under several names, so each name is a field of
 * its own holding the same value.
 */
public class LatLng2 {
    public static final LatLng2Companion Companion = new LatLng2Companion();
    public final double lat;
    public final double lon;
    public final String label;
    // The same coordinates under the other names the readers use.
    public final double latitude;
    public final double longitude;
    public final double lng;
    public final double a;
    public final double b;

    public LatLng2(double lat, double lon) {
        this(lat, lon, null);
    }

    public LatLng2(double lat, double lon, String label) {
        this.lat = lat;
        this.lon = lon;
        this.label = label;
        this.latitude = lat;
        this.longitude = lon;
        this.lng = lon;
        this.a = lat;
        this.b = lon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLng2)) {
            return false;
        }
        LatLng2 point = (LatLng2) other;
        return Double.compare(this.lat, point.lat) == 0 && Double.compare(this.lon, point.lon) == 0
                && java.util.Objects.equals(this.label, point.label);
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.lat) * 31 + Double.hashCode(this.lon);
        return result * 31 + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public String toString() {
        return this.lat + "," + this.lon;
    }
}
