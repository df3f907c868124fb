// Stand-in for MapLibre's renderer, which draws nothing: the location puck's state, with no puck drawn.
package org.maplibre.android.location;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationComponent {
    private final CopyOnWriteArrayList<OnCameraTrackingChangedListener> trackingListeners = new CopyOnWriteArrayList<>();
    private LocationComponentActivationOptions options;
    private boolean enabled;
    private int renderMode;
    private CompassEngine compassEngine;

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
}
