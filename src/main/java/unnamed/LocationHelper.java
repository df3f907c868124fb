package unnamed;

import android.content.Context;

/**
 * The navigation service's check before it goes to the foreground: the same question as
 * LocationPermissions (fine or coarse location granted).
 */
public final class LocationHelper {
    private LocationHelper() {
    }

    public static boolean hasLocationPermission(Context context) {
        return LocationPermissions.hasPermission(context);
    }
}
