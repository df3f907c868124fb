package unnamed;

/** A geographic box in degrees: west/east longitudes, south/north latitudes (the order callers build it in). */
public final class BoundingBox2 {
    public static final TownCompanion Companion = new TownCompanion();
    public final double west;
    public final double south;
    public final double east;
    public final double north;
    // The same edges under the names the route framing reads.
    public final double minLat;
    public final double minLon;
    public final double maxLat;
    public final double maxLon;

    public BoundingBox2(double west, double south, double east, double north) {
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
        this.minLat = south;
        this.minLon = west;
        this.maxLat = north;
        this.maxLon = east;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundingBox2)) {
            return false;
        }
        BoundingBox2 box = (BoundingBox2) other;
        return Double.compare(this.west, box.west) == 0 && Double.compare(this.south, box.south) == 0
                && Double.compare(this.east, box.east) == 0 && Double.compare(this.north, box.north) == 0;
    }

    public int hashCode() {
        return (((Double.hashCode(this.west) * 31) + Double.hashCode(this.south)) * 31 + Double.hashCode(this.east)) * 31
                + Double.hashCode(this.north);
    }

    public String toString() {
        return "BoundingBox(west=" + this.west + ", south=" + this.south + ", east=" + this.east + ", north=" + this.north + ")";
    }

    // Kotlin readers take the sides as minLng/minLat/maxLng/maxLat.
    public double getMinLng() {
        return this.west;
    }

    public double getMinLat() {
        return this.south;
    }

    public double getMaxLng() {
        return this.east;
    }

    public double getMaxLat() {
        return this.north;
    }

    // The bbox query value: minLon,minLat,maxLon,maxLat.
    public String toBboxString() {
        return this.west + "," + this.south + "," + this.east + "," + this.north;
    }

    // No point lies in a box whose south is above its north or whose west is east of its east.
    public boolean isEmpty() {
        return this.south > this.north || this.west > this.east;
    }

    public GeoPoint center() {
        return new GeoPoint((this.south + this.north) / 2.0, (this.west + this.east) / 2.0);
    }

    // Edges count as inside (the directory picker keeps a point on a pack's border).
    public boolean contains(GeoPoint point) {
        return point.lat >= this.south && point.lat <= this.north && point.lon >= this.west && point.lon <= this.east;
    }

    // The route preview widens the routes' box so the user's own position stays in view.
    public BoundingBox2 include(LatLng2 point) {
        return new BoundingBox2(Math.min(this.west, point.lon), Math.min(this.south, point.lat),
                Math.max(this.east, point.lon), Math.max(this.north, point.lat));
    }
    /** A [west, south, east, north] list as a box (city and search response bboxes); null unless it holds four numbers. */
    public static BoundingBox2 of(java.util.List bbox) {
        if (bbox == null || bbox.size() != 4) {
            return null;
        }
        for (Object v : bbox) {
            if (!(v instanceof Number)) {
                return null;
            }
        }
        return new BoundingBox2(((Number) bbox.get(0)).doubleValue(), ((Number) bbox.get(1)).doubleValue(),
                ((Number) bbox.get(2)).doubleValue(), ((Number) bbox.get(3)).doubleValue());
    }
}
