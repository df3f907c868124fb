/* androidx.core.util.Consumer<Location> under an invented name: what receives the one location
 * LocationManagerCompat.getCurrentLocation asks the platform for (PlatformApi.getCurrentLocation). */
package unnamed;

import android.location.Location;
import androidx.core.util.Consumer;

public interface LocationConsumer extends Consumer<Location> {
}
