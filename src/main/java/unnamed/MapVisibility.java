package unnamed;

import androidx.lifecycle.Lifecycle;

import org.maplibre.android.maps.MapView;

/**
 * Brings the MapView's start/resume state in line with the screen and the host lifecycle. The map
 * runs only while the screen is on; it is started from STARTED and resumed from RESUMED. The
 * started and resumed flags are the ones MapLifecycleDisposer reads to undo them.
 */
public final class MapVisibility {

    public static final void update(FlagHolder2 disposed, FlagHolder2 screenOn, FlagHolder2 started, FlagHolder2 resumed, Box lifecycleState, MapView mapView) {
        // After dispose the view is destroyed; nothing may restart it.
        if (disposed.enabled) {
            return;
        }
        Lifecycle.State state = (Lifecycle.State) lifecycleState.element;
        boolean shouldStart = screenOn.enabled && state != null && state.isAtLeast(Lifecycle.State.STARTED);
        boolean shouldResume = screenOn.enabled && state != null && state.isAtLeast(Lifecycle.State.RESUMED);
        // Start before resume and pause before stop, as MapView expects.
        if (shouldStart && !started.enabled) {
            mapView.onStart();
            started.enabled = true;
        }
        if (shouldResume && !resumed.enabled) {
            mapView.onResume();
            resumed.enabled = true;
        } else if (!shouldResume && resumed.enabled) {
            mapView.onPause();
            resumed.enabled = false;
        }
        if (!shouldStart && started.enabled) {
            mapView.onStop();
            started.enabled = false;
        }
    }
}
