// Stand-in for MapLibre's renderer, which draws nothing: a north/east/south/west box.
package org.maplibre.android.geometry;

public final class LatLngBounds {
    public static final Companion Companion = new Companion();
    public final double latitudeNorth;
    public final double longitudeEast;
    public final double latitudeSouth;
    public final double longitudeWest;

    public LatLngBounds(double latitudeNorth, double longitudeEast, double latitudeSouth, double longitudeWest) {
        this.latitudeNorth = latitudeNorth;
        this.longitudeEast = longitudeEast;
        this.latitudeSouth = latitudeSouth;
        this.longitudeWest = longitudeWest;
    }

    public static LatLngBounds from(double north, double east, double south, double west) {
        return Companion.from(north, east, south, west);
    }

    public static final class Companion {
        /**
         * Only the latitude order is checked here; the library's from also refuses a latitude
         * outside -90 to 90 and a NaN or infinite longitude.
         */
        public LatLngBounds from(double north, double east, double south, double west) {
            // As the library: an inverted or NaN latitude span is refused.
            if (!(north >= south)) {
                throw new IllegalArgumentException("latNorth cannot be less than latSouth");
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
