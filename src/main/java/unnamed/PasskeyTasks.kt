package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Passkey

/**
 * The passkeys card's delete confirm: closes the dialog, marks the passkey as in progress in [inProgress] (the
 * sheet's list of ids being removed) while the account drops it; on success it leaves the list (the sheet closes with
 * the last one) and "deleted" is shown, else the error.
 */
class DeletePasskeyAction(
    private val passkey: Passkey, private val scope: TaskScope, private val pendingDeletion: MutableValue,
    private val inProgress: MutableValue, private val passkeyManager: PasskeyManager, private val messages: MessageHost,
    private val strings: ExtendedContext, private val passkeys: MutableValue, private val sheetVisible: MutableValue,
) : Callback0 {
    override fun invoke(): Any? {
        pendingDeletion.value = null
        inProgress.value = (inProgress.value as List<*>) + passkey.id
        scope.launch {
            val result = passkeyManager.delete(passkey)
            inProgress.value = (inProgress.value as List<*>) - passkey.id
            if (result is Failure) {
                messages.showError(toErrorMessage(result.error, strings))
            } else {
                val left = (passkeys.value as List<*>?).orEmpty().filter { (it as Passkey).id != passkey.id }
                passkeys.value = left
                if (left.isEmpty()) sheetVisible.value = false
                messages.show(strings.passkeyDeleted())
            }
        }
        return Unit
    }
}

/** Creates a passkey from [activity] while [busy]; on success the list is loaded again, else the error is shown. */
class CreatePasskeyTask(
    private val passkeyManager: PasskeyManager, private val activity: Activity, private val messages: MessageHost,
    private val strings: ExtendedContext, private val busy: MutableValue, private val passkeys: MutableValue,
    private val loaded: MutableValue, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            val result = passkeyManager.create(activity)
            if (result is Failure) {
                messages.showError(toErrorMessage(result.error, strings))
            } else {
                AppUtils2.reloadPasskeys(passkeyManager, passkeys, loaded)
            }
        } finally {
            busy.value = false
        }
    }
}

/**
 * The passkeys card's content: the title, then the passkeys' labels (before the first one, the passkey pitch); a
 * spinner while a passkey is being created.
 */
class PasskeyCardContent(
    private val list: List<*>?, private val isEmpty: Boolean, private val context: Context, private val scope: TaskScope,
    private val passkeyManager: PasskeyManager, private val messages: MessageHost, private val strings: ExtendedContext,
    private val count: Int, private val loaded: MutableValue, private val busy: MutableValue, private val passkeys: MutableValue,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(strings.passkey(), style = MaterialTheme.typography.titleMedium)
                    val detail = if (isEmpty) (strings as WaypointStrings).passkeyDescription()
                    else list.orEmpty().joinToString { (it as Passkey).label }
                    Text(detail, style = MaterialTheme.typography.bodyMedium)
                }
                if (busy.value as Boolean) CircularProgressIndicator()
            }
        }
        return Unit
    }
}

/**
 * The passkeys sheet: each passkey with its delete (asks first through [pendingDeletion]; off while it is being
 * removed), then "add another passkey" (AppUtils2.createPasskey).
 */
class PasskeySheetContent(
    private val strings: ExtendedContext, private val context: Context, private val scope: TaskScope,
    private val passkeyManager: PasskeyManager, private val messages: MessageHost, private val passkeys: MutableValue,
    private val inProgress: MutableValue, private val pendingDeletion: MutableValue, private val busy: MutableValue,
    private val sheetVisible: MutableValue, private val loaded: MutableValue,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(strings.passkey(), style = MaterialTheme.typography.titleLarge)
                for (item in (passkeys.value as List<*>?).orEmpty()) {
                    val passkey = item as Passkey
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(passkey.label, Modifier.weight(1f))
                        IconButton(onClick = { pendingDeletion.value = passkey }, enabled = passkey.id !in (inProgress.value as List<*>)) {
                            Icon(Icons.Filled.Delete, strings.delete())
                        }
                    }
                }
                TextButton(
                    onClick = { AppUtils2.createPasskey(context, scope, busy, passkeyManager, messages, strings, passkeys, loaded) },
                    enabled = !(busy.value as Boolean),
                ) { Text(strings.addAnotherPasskey()) }
            }
        }
        return Unit
    }
}
