package unnamed;

import androidx.car.app.SurfaceCallback;
import androidx.car.app.SurfaceContainer;
import android.graphics.Rect;
import android.view.Surface;

/**
 * Stands for the car library's SurfaceCallback as the car map surface implements it: the host's
 * surface callbacks handed on to the surface's own attach and release, its visible area to its safe area and its
 * scale gesture to the car map's zoom.
 */
public interface MapSurfaceCallbacks extends SurfaceCallback {
    void attachToSurface(Surface surface, int width, int height, int density);

    void release();

    @Override
    default void onSurfaceAvailable(SurfaceContainer container) {
        // The host may report a container without a surface (not yet created); nothing to draw on.
        if (container.getSurface() != null) {
            attachToSurface(container.getSurface(), container.getWidth(), container.getHeight(), container.getDpi());
        }
    }

    @Override
    default void onSurfaceDestroyed(SurfaceContainer container) {
        release();
    }

    // The part of the surface the host's templates leave uncovered: the car map's safe area, which keeps the
    // camera and the attribution label inside it.
    @Override
    default void onVisibleAreaChanged(Rect visibleArea) {
        CarMapSurface surface = (CarMapSurface) this;
        surface.safeArea = visibleArea;
        surface.updateLabelMargins();
        surface.mapConfig.setPadding(visibleArea);
    }

    // The host's pinch or double tap (scale = new / old): the car map's zoomBy, by the scale's power of two, about
    // the focal point (a negative one means the host has none).
    @Override
    default void onScale(float focusX, float focusY, float scaleFactor) {
        ((CarMapSurface) this).mapConfig.zoomBy(Math.log(scaleFactor) / Math.log(2),
                focusX < 0 || focusY < 0 ? null : new android.graphics.Point((int) focusX, (int) focusY), false);
    }
}
