// Stand-in for MapLibre's renderer, which draws nothing: the camera updates the app applies.
package org.maplibre.android.camera;

import android.graphics.Point;
import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.Projection;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // Values the position leaves unset are kept by the map when it applies the update.
        return map -> position;
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition.Builder().target(latLng).zoom(zoom).build();
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1.0);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1.0);
    }

    public static CameraUpdate zoomBy(double amount) {
        return map -> new CameraPosition.Builder().zoom(map.getCameraPosition().zoom + amount).build();
    }

    // Zooms about a screen point: the place under it stays under it.
    public static CameraUpdate zoomBy(double amount, Point focus) {
        return map -> {
            Projection projection = map.getProjection();
            PointF center = projection.toScreenLocation(map.getCameraPosition().target);
            double scale = Math.pow(2.0, amount);
            PointF moved = new PointF((float) (focus.x + (center.x - focus.x) / scale), (float) (focus.y + (center.y - focus.y) / scale));
            return new CameraPosition.Builder().target(projection.fromScreenLocation(moved))
                    .zoom(map.getCameraPosition().zoom + amount).build();
        };
    }
}
