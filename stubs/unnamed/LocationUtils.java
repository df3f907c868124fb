package unnamed;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** androidx.core.location.LocationManagerCompat under an invented name. */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static boolean isLocationEnabled(LocationManager manager) {
        return LocationManagerCompat.isLocationEnabled(manager);
    }
}
