// Stand-in for MapLibre's renderer, which draws nothing: hears the location component's camera tracking mode.
package org.maplibre.android.location;

public interface OnCameraTrackingChangedListener {
    void onCameraTrackingDismissed();

    void onCameraTrackingChanged(int currentMode);
}
