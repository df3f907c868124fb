package unnamed;

/**
 * The corners (degrees) and top speed (km/h) read from a routing graph's 128-byte header. The
 * reader keeps graphs whose corners cover the points asked for, the router caps speeds with it.
 */
public final class GraphHeader {
    public final double west;
    public final double south;
    public final double east;
    public final double north;
    public final int maxSpeedKmh;

    public GraphHeader(double west, double south, double east, double north, int maxSpeedKmh) {
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
        this.maxSpeedKmh = maxSpeedKmh;
    }

    // margin widens the box on every side, in degrees
    public final boolean contains(double lat, double lon, double margin) {
        return lat >= this.south - margin && lat <= this.north + margin && lon >= this.west - margin && lon <= this.east + margin;
    }
}
