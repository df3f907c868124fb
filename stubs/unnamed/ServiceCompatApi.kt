/* androidx.core.app.ServiceCompat's API-level helpers (Api29Impl / Api34Impl.startForeground) under an invented name;
 * the library's ServiceCompat.startForeground does the per-level work. */
package unnamed

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

object ServiceCompatApi {
    @JvmStatic fun startForeground34(service: Service, id: Int, notification: Notification, serviceType: Int) =
        ServiceCompat.startForeground(service, id, notification, serviceType)

    @JvmStatic fun startForeground29(service: Service, id: Int, notification: Notification, serviceType: Int) =
        ServiceCompat.startForeground(service, id, notification, serviceType)
}
