// Stand-in for MapLibre's renderer, which draws nothing: Web Mercator (512 px tiles) between camera and view pixels.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.VisibleRegion;

// Tilt is not modelled: the map is seen from straight above.
public class Projection {
    private static final double MAX_LATITUDE = 85.051128779806604;
    private final MapLibreMap map;

    Projection(MapLibreMap map) {
        this.map = map;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera.zoom);
        double dx = x(latLng.getLongitude(), scale) - x(camera.target.getLongitude(), scale);
        double dy = y(latLng.getLatitude(), scale) - y(camera.target.getLatitude(), scale);
        double b = Math.toRadians(camera.bearing);
        return new PointF((float) (centerX(camera) + dx * Math.cos(b) + dy * Math.sin(b)),
                (float) (centerY(camera) - dx * Math.sin(b) + dy * Math.cos(b)));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = worldSize(camera.zoom);
        double sx = point.x - centerX(camera);
        double sy = point.y - centerY(camera);
        double b = Math.toRadians(camera.bearing);
        double wx = x(camera.target.getLongitude(), scale) + sx * Math.cos(b) - sy * Math.sin(b);
        double wy = y(camera.target.getLatitude(), scale) + sx * Math.sin(b) + sy * Math.cos(b);
        return new LatLng(latitude(wy, scale), longitude(wx, scale));
    }

    public VisibleRegion getVisibleRegion() {
        float w = map.getWidth();
        float h = map.getHeight();
        LatLng farLeft = fromScreenLocation(new PointF(0f, 0f));
        LatLng farRight = fromScreenLocation(new PointF(w, 0f));
        LatLng nearLeft = fromScreenLocation(new PointF(0f, h));
        LatLng nearRight = fromScreenLocation(new PointF(w, h));
        LatLng[] corners = {farLeft, farRight, nearLeft, nearRight};
        double north = -90.0, south = 90.0, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
        for (LatLng c : corners) {
            north = Math.max(north, c.getLatitude());
            south = Math.min(south, c.getLatitude());
            east = Math.max(east, c.getLongitude());
            west = Math.min(west, c.getLongitude());
        }
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, new LatLngBounds(north, east, south, west));
    }

    // The camera target sits in the middle of the view less its padding.
    private double centerX(CameraPosition camera) {
        double[] p = camera.padding;
        return p[0] + (map.getWidth() - p[0] - p[2]) / 2.0;
    }

    private double centerY(CameraPosition camera) {
        double[] p = camera.padding;
        return p[1] + (map.getHeight() - p[1] - p[3]) / 2.0;
    }

    static double worldSize(double zoom) {
        return 512.0 * Math.pow(2.0, zoom);
    }

    static double x(double longitude, double scale) {
        return (longitude + 180.0) / 360.0 * scale;
    }

    static double y(double latitude, double scale) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1.0 - Math.log(Math.tan(Math.PI / 4.0 + lat / 2.0)) / Math.PI) / 2.0 * scale;
    }

    static double longitude(double x, double scale) {
        return x / scale * 360.0 - 180.0;
    }

    static double latitude(double y, double scale) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y / scale))));
    }
}
