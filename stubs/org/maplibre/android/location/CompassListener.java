// Stand-in for MapLibre's renderer, which draws nothing: hears a compass engine's headings.
package org.maplibre.android.location;

public interface CompassListener {
    void onCompassChanged(float userHeading);

    void onCompassAccuracyChange(int compassStatus);
}
