package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/**
 * The compass button of the map controls (MapScreenContent mode 0, shown while the map is rotated or tilted): the
 * needle turns with the map's bearing, and a tap turns the map north up without tilt (CameraZoomAction kind 1).
 */
class CompassContent(private val strings: ExtendedContext, private val bearing: Double, private val storage: ItemStorage) : xk1 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        composeOn(p2) {
            MapWidgets.mapButton(ow1(Icons.Filled.Navigation), null, Modifier.rotate(-bearing.toFloat()), 0L) {
                CameraZoomAction(storage, 1.toByte()).invoke()
            }
        }
        return te5.a
    }
}
