/*
 * Relays Android memory-pressure callbacks to a MapLibre MapView and calls its onLowMemory only
 * while state.enabled is false. Milder trim levels and configuration changes are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import org.maplibre.android.maps.MapView;

public final class LowMemoryCallbacks implements ComponentCallbacks2 {
    public final FlagHolder2 state;
    public final MapView mapView;

    public LowMemoryCallbacks(FlagHolder2 state, MapView mapView) {
        this.state = state;
        this.mapView = mapView;
    }

    @Override
    public void onLowMemory() {
        if (!state.enabled) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (state.enabled)
            return;
        // Only the running-critical level, or any level at or above TRIM_MEMORY_COMPLETE, reaches
        // the map. For example, TRIM_MEMORY_BACKGROUND falls through and does nothing.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL || level >= TRIM_MEMORY_COMPLETE) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }
}
