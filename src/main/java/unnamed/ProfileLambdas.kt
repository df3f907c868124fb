package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import kotlinx.coroutines.launch
import tm.takmyn.core.model.AccountSession
import tm.takmyn.core.model.ConnectedApp
import tm.takmyn.core.model.UserEmail

// The account screen's lambda groups (ProfileScreenContent builds them; AuthScreenUtils' ShowConnectedAppScreen
// passes its state in): scope = the screen's coroutine scope, repository = AuthRepository, messages = FriendCallback.

/** Kind 1: the retry of the "user did not load" banner: asks v1/me again; only its failure is shown (fetchErrorMessage). */
class LoginAction(
    private val scope: CoroutineScope, private val error: cu2, private val repository: AuthRepository, private val strings: Clock3,
    private val kind: Byte,
) : gk1 {
    override fun a(): Any? {
        if (kind.toInt() != 1) throw IllegalStateException("kind $kind")
        scope.launch { fetchErrorMessage(repository, strings, error) }
        return Unit
    }
}

/**
 * Kind 7: an e-mail row's unlink: DELETE v1/me/emails/<address> while [busy] is set, the outcome shown, then v1/me
 * reloaded so the list follows. Kind 8: the retry of the sessions' error banner (fetchLinkedEmails again).
 */
class EmailItemAction private constructor(
    private val scope: CoroutineScope, private val flag: cu2, private val repository: AuthRepository, private val email: UserEmail?,
    private val messages: FriendCallback?, private val strings: Clock3, private val sessions: vp4?, private val error: cu2?,
    private val kind: Byte,
) : gk1 {
    constructor(scope: CoroutineScope, busy: cu2, repository: AuthRepository, email: UserEmail, messages: FriendCallback, strings: Clock3, kind: Byte) :
        this(scope, busy, repository, email, messages, strings, null, null, kind)

    constructor(scope: CoroutineScope, loaded: cu2, repository: AuthRepository, sessions: vp4, strings: Clock3, error: cu2, kind: Byte) :
        this(scope, loaded, repository, null, null, strings, sessions, error, kind)

    override fun a(): Any? {
        when (kind.toInt()) {
            7 -> scope.launch {
                flag.value = true
                val result = repository.api.client.delete("v1/me/emails/" + email!!.email) as RouteResult<*>
                handleResult(messages!!, strings, result, null)
                if (result is OkResult) repository.fetchCurrentUser()
                flag.value = false
            }
            8 -> scope.launch { fetchLinkedEmails(repository, sessions!!, strings, error!!, flag) }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}

/** Kind 26: a session row's icon: a phone for a mobile device name, a computer otherwise. */
class SessionEvent(private val session: AccountSession, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() != 26) throw IllegalStateException("kind $kind")
        val device = session.device.orEmpty()
        val mobile = listOf("Android", "iPhone", "iPad", "Mobile").any { device.contains(it, ignoreCase = true) }
        composeOn(composer) { Icon(if (mobile) Icons.Filled.Smartphone else Icons.Filled.Computer, contentDescription = null) }
        return Unit
    }
}

/**
 * Kind 3: a connected app's trailing "sign out" button: picks the app, which opens ShowConnectedAppScreen's
 * "Sign out of <app>?" dialog. Kind 2 (the phone row's trailing slot, built from repository and context) is not told
 * by anything in the first commit.
 */
class UserEvent private constructor(
    private val app: ConnectedApp?, private val selected: cu2?, private val repository: AuthRepository?,
    private val context: Context?, private val strings: Clock3, private val kind: Byte,
) : (Any?, Any?) -> Any? {
    constructor(repository: AuthRepository, context: Context, strings: Clock3, kind: Byte) :
        this(null, null, repository, context, strings, kind)

    constructor(app: ConnectedApp, selected: cu2, strings: Clock3, kind: Byte) : this(app, selected, null, null, strings, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            3 -> composeOn(composer) { TextButton(onClick = { selected!!.value = app }) { Text(strings.signOut()) } }
            // Nothing in the first commit tells the phone row's trailing content: the row shows none (the screen opens).
            2 -> {}
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}

/**
 * The account screen's row clicks, each built from the repository and a context: change phone (5), add phone (6),
 * e-mail (7), add e-mail (8), password (9), sign out (11; 2 on the error view), help (12), feedback (13),
 * privacy (14), terms (1), licenses (3), about (4). Only sign-out and the two links are told by the first commit.
 */
class ConsentHandler(private val repository: AuthRepository, private val context: Context, private val kind: Byte) : gk1 {
    override fun a(): Any? {
        val links = repository.container.configRepository.configFlow.value?.links
        when (kind.toInt()) {
            // Sign-out as the settings screen's row does it (SettingsContent); signed out, the screen goes back (kind 12).
            11, 2 -> repository.container.scope.launch {
                repository.logoutCallbacks.forEach { runCatching { it.onLogout() } }
                val client = repository.api.client
                runCatching { client.execute(client.request("POST", "v1/auth/logout", emptyMap(), null), NotificationsReadSerializer, { Unit }) }
                repository.clearSession(LogoutMode.LOGOUT_KEEP)
            }
            // The app config's links (AppLinks), opened as the settings screen's privacy row does.
            14 -> links?.privacy?.let { IntentLauncher.openUrl(context, it) }
            1 -> links?.terms?.let { IntentLauncher.openUrl(context, it) }
            // Phone, e-mail, password, help, feedback, licenses, about: no target is told, so the tap does nothing.
            else -> {}
        }
        return Unit
    }
}
