package unnamed;

import androidx.car.app.SurfaceCallback;
import androidx.car.app.SurfaceContainer;
import android.view.Surface;

/**
 * Stands for the car library's SurfaceCallback as the car map surface implements it: the host's
 * surface callbacks handed on to the surface's own attach and release.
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
}
