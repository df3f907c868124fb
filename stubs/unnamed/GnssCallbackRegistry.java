/* LocationManagerCompat.GnssListenersHolder under an invented name: the platform callback registered
 * for each app GNSS status callback, so a second registration reuses it (PlatformApi). The library
 * keeps this map package-private, so it is held here. */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class GnssCallbackRegistry {
    public static final SimpleArrayMap<Object, Object> callbacks = new SimpleArrayMap<>();

    private GnssCallbackRegistry() {
    }
}
