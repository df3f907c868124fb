package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import tm.takmyn.core.model.AccountSession

/** The sessions screen's sign-in effect (kind 12): signed out, the screen goes back to the root; signed in, the retry banner's error is refreshed (fetchErrorMessage takes exactly these captures). */
class EffectLambdas(
    private val backStack: NavBackStack, private val sessionState: State<*>, private val repository: AuthRepository,
    private val strings: Clock3, private val error: cu2, completion: Any?, private val kind: Byte,
) : wk1 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = when (kind.toInt()) {
            12 -> {
                {
                    if ((sessionState.value as NotificationSettings).isSignedIn()) {
                        fetchErrorMessage(repository, strings as ExtendedContext, error)
                    } else {
                        backStack.popToRoot()
                    }
                    Unit
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The sessions screen's load (kind 4, a DisposableEffect keyed on sign-in): signed in, the sessions and connected apps load in [scope]; leaving cancels the load. */
class LoadLambdas(
    private val repository: AuthRepository, private val scope: CoroutineScope, private val sessionState: State<*>, private val connectedApps: vp4,
    private val sessions: vp4, private val strings: Clock3, private val error: cu2, private val loaded: cu2, private val kind: Byte,
) : ik1 {
    override fun e(p1: Any?): Any? {
        if (kind.toInt() != 4) throw IllegalStateException("kind $kind")
        val job = if ((sessionState.value as NotificationSettings).isSignedIn()) {
            scope.launch {
                fetchLinkedEmails(repository, sessions, strings, error, loaded)
                // No call in the first commit names the connected apps' endpoint: [connectedApps] stays empty, which
                // hides its section (ProfileScreenContent), so opening the screen (MainScreen, IdAccount) does not fail.
            }
        } else {
            null
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                job?.cancel()
            }
        }
    }
}

/** Confirms "sign out other devices": hides the dialog, then SuspendTask3 kind 5 (the same captures) ends the other sessions,
 *  shows how many ended and reloads the sessions; the dialog is hidden before the launch, as ActionRunnable kind 10's. */
class ConnectedAppsDialogConfirm(
    private val scope: CoroutineScope, private val dialog: cu2, private val repository: AuthRepository, private val strings: Clock3,
    private val messages: FriendCallback, private val sessions: vp4, private val error: cu2, private val loaded: cu2,
) : () -> Any? {
    override fun invoke(): Any? {
        dialog.value = false
        Helper.launch(scope, null, null, SuspendTask3(repository, strings, messages, sessions, error, loaded, null), 3)
        return Unit
    }
}
