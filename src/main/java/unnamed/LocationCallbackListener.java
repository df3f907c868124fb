/*
 * Forwards platform location callbacks to a LocationTracker2 and a CoroutineScopeHolder. Each new
 * fix replaces the tracker's last location only if isBetterLocation prefers it, and it refreshes
 * the permission status while that status is not OK. Every fix is then sent to the scope, even
 * when it was not stored. Enabling or disabling a provider only asks the tracker to refresh its
 * status.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationCallbackListener implements LocationListener {
    public final LocationTracker2 tracker;
    public final CoroutineScopeHolder scope;

    public LocationCallbackListener(LocationTracker2 locationTracker2, CoroutineScopeHolder coroutineScopeHolder) {
        this.tracker = locationTracker2;
        this.scope = coroutineScopeHolder;
    }

    @Override
    public final void onLocationChanged(Location location) {
        location.getClass();
        LocationTracker2 locationTracker2 = this.tracker;
        MutableOrgDetailsFlow statusFlow = locationTracker2.locationStatus;
        MutableOrgDetailsFlow locationFlow = locationTracker2.lastLocationState;
        // The current value may be null the first time, and isBetterLocation decides how that case
        // is handled.
        if (LocationTracker2.isBetterLocation(location, (Location) locationFlow.getValue())) {
            locationFlow.getClass();
            locationFlow.updateState(null, location);
        }
        // Once the status is OK, later fixes skip the recomputation.
        if (statusFlow.getValue() != PermissionState.OK) {
            PermissionState status2 = locationTracker2.computeStatus(true);
            statusFlow.getClass();
            statusFlow.updateState(null, status2);
        }
        // Sent whether or not the fix replaced the stored location.
        this.scope.send(location);
    }

    @Override
    public final void onProviderDisabled(String str) {
        str.getClass();
        this.tracker.refreshStatus();
    }

    @Override
    public final void onProviderEnabled(String str) {
        str.getClass();
        this.tracker.refreshStatus();
    }

    /**
     * Left empty, so status changes reported through this callback have no effect.
     */
    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
