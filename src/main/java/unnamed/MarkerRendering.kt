package unnamed

import android.app.ActivityManager
import android.content.Context

/**
 * Whether the friends repository draws its map pins (56 dp avatar bitmaps, one per friend): it is
 * asked once with only a Context, so it reads a device property; best reading: off on low-RAM devices.
 */
object MarkerRendering {
    @JvmStatic
    fun isDisabled(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
}
