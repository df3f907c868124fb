package unnamed;

import java.util.List;

/** BoundingBox2's companion: builds boxes, here from a "bounds"/"bbox" list (west, south, east, north). */
public final class TownCompanion {
    /** Null unless the list holds exactly the four numbers (a missing list gives null too). */
    public static BoundingBox2 fromList(List list) {
        if (list == null || list.size() != 4) return null;
        return new BoundingBox2(((Number) list.get(0)).doubleValue(), ((Number) list.get(1)).doubleValue(),
                ((Number) list.get(2)).doubleValue(), ((Number) list.get(3)).doubleValue());
    }

    /** The smallest box holding every point of the list (GeoPoint, or LatLng2 as the car place list hands); null for an empty list. */
    public static BoundingBox2 fromPoints(List points) {
        if (points.isEmpty()) return null;
        double south = Double.POSITIVE_INFINITY, west = Double.POSITIVE_INFINITY;
        double north = Double.NEGATIVE_INFINITY, east = Double.NEGATIVE_INFINITY;
        for (Object o : points) {
            GeoPoint p = o instanceof LatLng2 ? new GeoPoint(((LatLng2) o).lat, ((LatLng2) o).lon) : (GeoPoint) o;
            south = Math.min(south, p.lat);
            north = Math.max(north, p.lat);
            west = Math.min(west, p.lon);
            east = Math.max(east, p.lon);
        }
        return new BoundingBox2(west, south, east, north);
    }

    /** A route's "bbox" list under the name the route framing reads it by. */
    public static BoundingBox2 boxOfBbox(List bbox) {
        return fromList(bbox);
    }

    /** fromPoints under the name the route framing calls it by (its lists mix LatLng2 places with GeoPoint geometry). */
    public static BoundingBox2 boxOfPoints(List points) {
        return fromPoints(points);
    }
}
