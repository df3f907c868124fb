package unnamed;

import java.util.List;

/**
 * Polyline geometry of route progress and the transit planner, on the location engine's sphere
 * (Utils). distance is the course from one point to the next, in degrees: route progress keeps it
 * per segment and compares it with the heading of a fix.
 */
public final class GeoUtils {
    private GeoUtils() {
    }

    // Distance from the first point to each point along the line; empty for an empty line.
    public static double[] cumulativeDistances(List<LatLng2> points) {
        double[] result = new double[points.size()];
        for (int i = 1; i < result.length; i++) {
            result[i] = result[i - 1] + distanceMetres(points.get(i - 1), points.get(i));
        }
        return result;
    }

    public static double distance(LatLng2 from, LatLng2 to) {
        return Utils.bearingDegrees(from.lat, from.lon, to.lat, to.lon);
    }

    public static double distanceMetres(LatLng2 from, LatLng2 to) {
        return Utils.haversineDistance(from.lat, from.lon, to.lat, to.lon);
    }

    public static double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        return Utils.haversineDistance(lat1, lon1, lat2, lon2);
    }
}
