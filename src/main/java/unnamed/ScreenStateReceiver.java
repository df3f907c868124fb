/*
 * Reacts to the system broadcasts for the screen turning on and off by updating the shared screen
 * flag and observable state, and then recomputing map visibility. MapVisibility.update receives
 * all the shared holders together with the camera box and the MapView, so its result depends on
 * the lock, screen, pending and resumed flags as they stand after this update. Broadcasts are
 * ignored entirely while lockState is enabled.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.maplibre.android.maps.MapView;

public final class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * This flag is checked first in onReceive; while it is enabled, screen broadcasts change
     * nothing.
     */
    public final FlagHolder2 lockState;
    public final FlagHolder2 pending;
    public final Box mapCamera;
    public final MapView mapView;
    public final InstallFlag screenOnState;
    public final FlagHolder2 screenState;
    public final FlagHolder2 resumed;

    public ScreenStateReceiver(FlagHolder2 lockState, FlagHolder2 screenState, InstallFlag screenOnState, Box box, MapView mapView, FlagHolder2 pending, FlagHolder2 lifecycleState) {
        this.lockState = lockState;
        this.screenState = screenState;
        this.screenOnState = screenOnState;
        this.mapCamera = box;
        this.mapView = mapView;
        this.pending = pending;
        this.resumed = lifecycleState;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action;
        // The early return also skips the visibility update, so screenState may no longer match
        // the real screen once the lock ends.
        if (this.lockState.enabled) {
            return;
        }
        // A null intent or a null action is ignored.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            // The hash of the action is compared first, and equals then confirms the exact action
            // string; any other action is ignored.
            int hashCode = action.hashCode();
            if (hashCode != -2128145023) {
                if (hashCode == -1454123155 && action.equals("android.intent.action.SCREEN_ON")) {
                    // The plain flag and the observable state are set together, so readers of
                    // either see the same screen state before MapVisibility.update runs.
                    this.screenState.enabled = true;
                    this.screenOnState.setValue(Boolean.TRUE);
                    MapVisibility.update(this.lockState, this.screenState, this.pending, this.resumed, this.mapCamera, this.mapView);
                    return;
                }
                return;
            }
            if (action.equals("android.intent.action.SCREEN_OFF")) {
                // Screen off mirrors screen on: both holders are set to false and visibility is
                // recomputed.
                this.screenState.enabled = false;
                this.screenOnState.setValue(Boolean.FALSE);
                MapVisibility.update(this.lockState, this.screenState, this.pending, this.resumed, this.mapCamera, this.mapView);
            }
        }
    }
}
