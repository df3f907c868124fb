package unnamed

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

/** Asks for the location permission from the map screen (its location button, while the app has none). */
class PermissionRequester(private val launcher: ActivityResultLauncher<Array<String>>) {
    fun request() = launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
}
