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
}
