// Stand-in for MapLibre's renderer, which draws nothing: a source of compass headings for the location component.
package org.maplibre.android.location;

public interface CompassEngine {
    void addCompassListener(CompassListener compassListener);

    void removeCompassListener(CompassListener compassListener);

    float getLastHeading();

    int getLastAccuracySensorStatus();
}
