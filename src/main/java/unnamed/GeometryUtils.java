package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The packs' geometry column: GeoJSON text (Point, LineString, Polygon and their Multi forms).
 * The offline directory asks whether a point lies in an area or footprint, and how far a point is
 * from a street or footprint.
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** Whether the point lies in a Polygon or MultiPolygon (holes excluded); false for other or unreadable text. */
    public static boolean containsPoint(double lat, double lon, String geometry) {
        try {
            JSONObject json = new JSONObject(geometry);
            String type = json.optString("type");
            JSONArray coords = json.getJSONArray("coordinates");
            if (type.equals("Polygon")) {
                return inPolygon(lat, lon, coords);
            }
            if (type.equals("MultiPolygon")) {
                for (int i = 0; i < coords.length(); i++) {
                    if (inPolygon(lat, lon, coords.getJSONArray(i))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (JSONException e) {
            return false;
        }
    }

    /** Metres from the point to the nearest line of the geometry (to the point of a Point); null for unreadable text. */
    public static Double distanceTo(double lat, double lon, String geometry) {
        try {
            JSONObject json = new JSONObject(geometry);
            String type = json.optString("type");
            JSONArray coords = json.getJSONArray("coordinates");
            int depth;
            switch (type) {
                case "Point":
                    return ExceptionUtil.distanceMeters(lat, lon, coords.getDouble(1), coords.getDouble(0));
                case "LineString":
                    depth = 0;
                    break;
                case "MultiLineString":
                case "Polygon":
                    depth = 1;
                    break;
                case "MultiPolygon":
                    depth = 2;
                    break;
                default:
                    return null;
            }
            double best = nearest(lat, lon, coords, depth);
            return best == Double.MAX_VALUE ? null : Double.valueOf(best);
        } catch (JSONException e) {
            return null;
        }
    }

    // Even-odd rule over all rings, so a point in a hole counts as outside.
    private static boolean inPolygon(double lat, double lon, JSONArray rings) throws JSONException {
        boolean inside = false;
        for (int r = 0; r < rings.length(); r++) {
            JSONArray ring = rings.getJSONArray(r);
            int n = ring.length();
            for (int i = 0, j = n - 1; i < n; j = i++) {
                double xi = ring.getJSONArray(i).getDouble(0), yi = ring.getJSONArray(i).getDouble(1);
                double xj = ring.getJSONArray(j).getDouble(0), yj = ring.getJSONArray(j).getDouble(1);
                if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    // depth 0: coords is one line of [lon, lat] positions; deeper levels hold lists of lines.
    private static double nearest(double lat, double lon, JSONArray coords, int depth) throws JSONException {
        double best = Double.MAX_VALUE;
        if (depth > 0) {
            for (int i = 0; i < coords.length(); i++) {
                best = Math.min(best, nearest(lat, lon, coords.getJSONArray(i), depth - 1));
            }
            return best;
        }
        // Metres on a local flat projection around the point, fine at street scale.
        double mLat = 111195.08;
        double mLon = mLat * Math.cos(Math.toRadians(lat));
        for (int i = 0; i < coords.length(); i++) {
            double ax = (coords.getJSONArray(i).getDouble(0) - lon) * mLon;
            double ay = (coords.getJSONArray(i).getDouble(1) - lat) * mLat;
            double bx = ax, by = ay;
            if (i + 1 < coords.length()) {
                bx = (coords.getJSONArray(i + 1).getDouble(0) - lon) * mLon;
                by = (coords.getJSONArray(i + 1).getDouble(1) - lat) * mLat;
            }
            double dx = bx - ax, dy = by - ay;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len));
            best = Math.min(best, Math.hypot(ax + t * dx, ay + t * dy));
        }
        return best;
    }
}
