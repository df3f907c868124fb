package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import tm.takmyn.core.model.Friend

/**
 * The friend sheet's "actions" item (FriendInfoContent builds kind 0 whether or not the user is in my friends list):
 * remove and block for a friend, report for anyone; each opens its dialog on the sheet. Block stays off while a block
 * runs ([blocking], which the block dialog's confirm sets).
 */
class FriendActionsSection(
    private val friend: Friend?, private val strings: ExtendedContext, private val removeDialog: InstallFlag,
    private val blockDialog: InstallFlag, private val reportDialog: InstallFlag, private val blocking: InstallFlag,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind.toInt() != 0) throw IllegalStateException("kind $kind")
        composeOn(composer) {
            Column {
                if (friend != null) {
                    TextButton(onClick = { removeDialog.value = true }) { Text(strings.removeFriend()) }
                    TextButton(onClick = { blockDialog.value = true }, enabled = blocking.value != true) { Text(strings.block()) }
                }
                TextButton(onClick = { reportDialog.value = true }) { Text(strings.reportUser()) }
            }
        }
        return Unit
    }
}
