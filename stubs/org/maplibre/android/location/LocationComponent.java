// Stand-in for MapLibre's renderer, which draws nothing: the location puck's state, with no puck drawn.
package org.maplibre.android.location;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationComponent {
    private final CopyOnWriteArrayList<OnCameraTrackingChangedListener> trackingListeners = new CopyOnWriteArrayList<>();
    private LocationComponentActivationOptions options;
    private boolean enabled;
    private int renderMode;
    private CompassEngine compassEngine;
    private int cameraMode = 8;
    private android.location.Location lastLocation;

    // Made by the map, one for each map.
    public LocationComponent() {
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
    }

    public boolean isLocationComponentActivated() {
        return options != null;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setCompassEngine(CompassEngine compassEngine) {
        this.compassEngine = compassEngine;
    }

    public void addOnCameraTrackingChangedListener(OnCameraTrackingChangedListener listener) {
        trackingListeners.add(listener);
    }

    // The puck's position: the last location pushed by the app.
    public void forceLocationUpdate(android.location.Location location) {
        this.lastLocation = location;
    }

    public android.location.Location getLastKnownLocation() {
        return lastLocation;
    }

    // CameraMode values as the library's (8 = NONE, 24 = TRACKING, 32 = TRACKING_COMPASS, 34 = TRACKING_GPS).
    public void setCameraMode(int cameraMode) {
        if (this.cameraMode == cameraMode) {
            return;
        }
        this.cameraMode = cameraMode;
        for (OnCameraTrackingChangedListener listener : trackingListeners) {
            listener.onCameraTrackingChanged(cameraMode);
        }
    }
}
