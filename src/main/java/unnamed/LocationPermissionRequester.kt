package unnamed

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/**
 * Asks for the location permission: from the map screen (its location button, while the app has none) and from the
 * friends screen's sharing start (RouteAnimationAction kind 1, which reads [context] to check the grant first).
 */
class LocationPermissionRequester(@JvmField val context: Context, private val launcher: ActivityResultLauncher<Array<String>>) {
    fun request() = launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
}
