// Stand-in for MapLibre's renderer, which draws nothing: a change to apply to the camera.
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapLibreMap map);
}
