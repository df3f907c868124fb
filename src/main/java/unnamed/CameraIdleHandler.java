package unnamed;

import org.maplibre.android.maps.MapLibreMap;

/** The home map's idle listener (MapReadyCallback): the camera at rest is kept for the next start, and its area's road events are loaded. */
public final class CameraIdleHandler implements MapLibreMap.OnCameraIdleListener {
    public final ItemStorage storage;

    public CameraIdleHandler(ItemStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void onCameraIdle() {
        this.storage.storeCamera(this.storage.cameraState(true));
        ItemStorageCallsKt.refreshAfterIdle(this.storage);
    }
}
