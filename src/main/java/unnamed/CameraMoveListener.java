/*
 * Forwards MapLibre camera-move events to one of two targets, chosen by kind. With kind 0 the
 * target is a CarMapController, which is told of the change only for user-driven moves while it is
 * not locked to tracking. With any other kind the target is an ItemStorage, which gets a fresh
 * camera state posted on every move.
 */
package unnamed;

import org.maplibre.android.maps.MapLibreMap;

public final class CameraMoveListener implements MapLibreMap.OnCameraMoveListener {
    /**
     * Selects the branch in onCameraMove: 0 means target is a CarMapController, and any other
     * value means it is an ItemStorage.
     */
    public final byte kind;
    public final Object target;

    @Override // org.maplibre.android.maps.MapLibreMap.OnCameraMoveListener
    public final void onCameraMove() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                CarMapController carMapController = (CarMapController) obj;
                // Programmatic moves are ignored, and so are moves while tracking in a non-FREE
                // follow mode. Only a gesture made while not tracking or in FREE mode reaches
                // onCameraChanged.
                if (!carMapController.getProgrammaticMove() && (!carMapController.tracking || carMapController.followMode == MapFollowMode.FREE)) {
                    carMapController.onCameraChanged();
                    return;
                }
                return;
            default:
                ItemStorage itemStorage = (ItemStorage) obj;
                // The state is posted on each callback, and MapLibre calls this repeatedly while
                // the camera moves.
                itemStorage.cameraUpdates.post(itemStorage.cameraState(false));
                return;
        }
    }

    public CameraMoveListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
