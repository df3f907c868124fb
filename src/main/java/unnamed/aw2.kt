package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Lambda group (shrunk name) of composable contents built from the strings alone. Kind 29: the departure
 * dialog's title (RouteComposables2.TimePickerDisplay). Kinds 26 and 27: RouteComposables2.ActionButtons' icon
 * buttons; 26's click (g72 kind 29) has only the location-permission launcher, 27's click shares the route (ak4).
 * Kind 14 (DetailsScreenContent's icon button) shows an icon the first commit does not name: not written.
 */
class aw2(private val strings: Any?, private val kind: Byte) : wk1 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            26 -> composeOn(composer) { Icon(Icons.Filled.MyLocation, (strings as ExtendedContext).myLocationLabel()) }
            27 -> composeOn(composer) { Icon(Icons.Filled.Share, (strings as ExtendedContext).shareLabel()) }
            29 -> composeOn(composer) { Text((strings as ExtendedContext).departureLabel()) }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
