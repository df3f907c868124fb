package unnamed

import androidx.compose.material3.Text

/**
 * Lambda group (shrunk name) of composable contents built from the strings alone. Kind 29: the departure
 * dialog's title (RouteComposables2.TimePickerDisplay). Kinds 14 (DetailsScreenContent's icon button), 26 and 27
 * (RouteComposables2.ActionButtons' icon buttons) show icons the first commit does not name: not written.
 */
class aw2(private val strings: Any?, private val kind: Byte) : wk1 {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            29 -> composeOn(composer) { Text((strings as ExtendedContext).departureLabel()) }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
