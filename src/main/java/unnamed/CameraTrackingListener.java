package unnamed;

import org.maplibre.android.location.OnCameraTrackingChangedListener;

/** A gesture that ends the location component's tracking turns the map controller's tracking off. */
public final class CameraTrackingListener implements OnCameraTrackingChangedListener {
    public final ItemStorage storage;

    public CameraTrackingListener(ItemStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void onCameraTrackingDismissed() {
        this.storage.trackingModeState.updateState(null, TrackingMode.NONE);
    }

    @Override
    public final void onCameraTrackingChanged(int currentMode) {
        // 8 is the library's CameraMode.NONE.
        if (currentMode == 8) {
            this.storage.trackingModeState.updateState(null, TrackingMode.NONE);
        }
    }
}
