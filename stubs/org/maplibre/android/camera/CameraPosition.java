// Stand-in for MapLibre's renderer, which draws nothing: where the camera looks.
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    // left, top, right, bottom in pixels; null keeps the map's current padding.
    public final double[] padding;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    // As the library's builder: a value left at -1 (or null) keeps the camera's current one.
    public static final class Builder {
        private LatLng target;
        private double zoom = -1.0;
        private double tilt = -1.0;
        private double bearing = -1.0;
        private double[] padding;

        public Builder() {
        }

        public Builder(CameraPosition position) {
            if (position != null) {
                target = position.target;
                zoom = position.zoom;
                tilt = position.tilt;
                bearing = position.bearing;
                padding = position.padding;
            }
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = tilt;
            return this;
        }

        /**
         * The bearing is kept as given; the library's builder wraps it into 0 up to 360, which
         * here happens only when the map applies the position.
         */
        public Builder bearing(double bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder padding(double[] padding) {
            this.padding = padding;
            return this;
        }

        public Builder padding(double left, double top, double right, double bottom) {
            this.padding = new double[]{left, top, right, bottom};
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing, padding);
        }
    }
}
