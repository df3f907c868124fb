package unnamed;

/**
 * A latitude/longitude pair used by the offline directory, routing and search: the same point as
 * LatLng2 under the name these callers use (the decoded route lines and the view model's stops are
 * GeoPoints, and the route layer reads them as LatLng2), so it is one.
 */
public final class GeoPoint extends LatLng2 {
    // Centre of Ashgabat, the default city: the same point the partners cache starts from.
    public static final GeoPoint DEFAULT = new GeoPoint(37.95, 58.38);

    public GeoPoint(double lat, double lon) {
        super(lat, lon);
    }
}
