package unnamed;

import android.content.Context;
import android.location.Location;

/**
 * LocationTracker2's companion: the check a platform fix passes before the app uses it, and whether the app may
 * read the location at all.
 */
public final class LocationTrackerCompanion {

    // Coordinates out of range, not numbers, or exactly 0,0 (what some providers report before a
    // fix) are not a position.
    public static boolean isValid(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return false;
        }
        if (latitude < -90.0 || latitude > 90.0 || longitude < -180.0 || longitude > 180.0) {
            return false;
        }
        return latitude != 0.0 || longitude != 0.0;
    }

    public static boolean shouldIgnore(Location location) {
        return !isValid(location);
    }

    // Fine or coarse will do (RouteAnimationAction kind 1 starts sharing at once when either is granted).
    public static boolean isReady(Context context) {
        return LocationPermissions.hasPermission(context);
    }
}
