// Stand-in for MapLibre's renderer, which draws nothing: told when a MapView's map is ready.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap map);
}
