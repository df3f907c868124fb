package unnamed;

import org.maplibre.android.maps.MapLibreMap;

/** The home map's move-started listener (MapReadyCallback): a user's drag ends follow/compass tracking. */
public final class CameraMoveStartedHandler implements MapLibreMap.OnCameraMoveStartedListener {
    public final ItemStorage storage;

    public CameraMoveStartedHandler(ItemStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        if (reason == MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
            this.storage.setTrackingMode(TrackingMode.NONE);
        }
    }
}
