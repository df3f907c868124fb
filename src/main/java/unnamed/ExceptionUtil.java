package unnamed;

/**
 * Distances as the offline directory scores and sorts by them: metres on the location engine's sphere.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        return Utils.haversineDistance(lat1, lon1, lat2, lon2);
    }

    // The maneuver builder's distance (metres) and course (degrees from north) between two points.
    public static double distance(GeoPoint from, GeoPoint to) {
        return Utils.haversineDistance(from.lat, from.lon, to.lat, to.lon);
    }

    public static double bearing(GeoPoint from, GeoPoint to) {
        return Utils.bearingDegrees(from.lat, from.lon, to.lat, to.lon);
    }

    // An angle brought into [0, 360).
    public static double normalizeDegrees(double degrees) {
        return (degrees % 360.0 + 360.0) % 360.0;
    }
}
