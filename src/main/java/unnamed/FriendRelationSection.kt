package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import tm.takmyn.core.model.Friend

/**
 * The friend sheet's "relation" item (FriendInfoContent builds kind 0 for a friend in my list): a call to the phone the
 * friend shares, and the way to the friend's shared point, planned under the sheet's [name] (StateMachineTask kind 15).
 * The sheet's friend-dialog flag comes with it; what that dialog asks is lost, so nothing here opens it.
 */
class FriendRelationSection(
    private val friend: Friend, private val strings: ExtendedContext, private val name: String,
    private val navigator: NavBackStack, @Suppress("UNUSED_PARAMETER") friendDialog: InstallFlag, private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("kind $kind")
        composeOn(composer) {
            val context = LocalContext.current
            val phone = friend.phone
            val point = friend.location?.let { LatLng2(it.lat, it.lon) }
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                if (!phone.isNullOrBlank()) {
                    TextButton(onClick = { IntentLauncher.dialPhone(context, phone) }) { Text(strings.friendCall()) }
                }
                if (point != null) {
                    TextButton(onClick = { StateMachineTask(point, navigator, name, 15.toByte()).invoke() }) { Text(strings.directions()) }
                }
            }
        }
        return Unit
    }
}
