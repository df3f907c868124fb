package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Friend

/*
 * Effect bodies of DrawableUtils' friend sheet and account settings screen that the first commit builds under names of
 * their own.
 */

/**
 * The friend sheet's ETA effect: MultiActionCoroutine kind 3's job (with my location known and the friend's point
 * shown, the ETA is fetched into [eta]). The card holds no Friend, only the user id the ETA path takes.
 */
class RouteEffect(
    private val point: Point?, private val store: FriendsRepository, private val friendRef: FriendCard,
    private val myLocation: State<*>, private val eta: MutableValue, completion: Any?,
) : EffectBody {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val location = myLocation.value as Point?
            if (location != null && point != null) {
                eta.value = store.fetchEta(friendRef.userId, location)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** LaunchedEffect bodies of the two screens; each constructor builds its own body. */
class EffectTask private constructor(private val body: suspend () -> Unit) : EffectBody {

    /** Account settings: signed in, the retry banner's message is asked again (as fetchErrorMessage does for the sessions screen). */
    constructor(preferencesState: State<*>, account: AuthRepository, strings: ExtendedContext, message: MutableValue, completion: Any?) : this({
        if ((preferencesState.value as NotificationSettings).isSignedIn()) {
            val result = account.checkForErrMsg()
            message.value = if (result is Failure) toErrorMessage(result.error, strings) else null
        }
    })

    /** Kind 16, friend sheet: as the friend moves, the details of their shown trail are loaded into [info] (cleared once the friend is gone). */
    constructor(store: FriendsRepository, friendRef: FriendCard, friend: Friend?, info: MutableValue, completion: Any?, kind: Byte) : this({
        if (kind.toInt() != 16) throw IllegalStateException("kind $kind")
        info.value = DrawableUtils.trailDetails(store, friendRef.userId, friend != null)
    })

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? = body.startCoroutineUninterceptedOrReturn(continuation)
}

/** Kind 6, the account settings screen's DisposableEffect on sign-in: a session without a loaded user is renewed (checkSession: "the profile asks on each show"). */
class AccountChange(private val account: AuthRepository, private val kind: Byte) : Action1 {
    override fun invoke(scope: Any?): Any? {
        if (kind.toInt() != 6) throw IllegalStateException("kind $kind")
        account.checkSession()
        return object : DisposableEffectResult {
            // The check leaves nothing to undo when the key changes or the screen goes.
            override fun dispose() = Unit
        }
    }
}

/**
 * Kind 4, the delete-account dialog's confirm: hides the dialog; with the confirmation typed into [input] (the dialog's
 * field), DELETE v1/me, the outcome reported, and on success the local session wiped (the account's data are gone).
 */
class DeleteAccountAction(
    private val scope: TaskScope, private val dialog: MutableValue, private val account: AuthRepository,
    private val messages: FriendCallback, private val strings: ExtendedContext, private val input: MutableValue, private val kind: Byte,
) : Action0 {
    override fun invoke(): Any? {
        if (kind.toInt() != 4) throw IllegalStateException("kind $kind")
        dialog.value = false
        if ((input.value as String).isBlank()) return Unit
        scope.launch {
            val result = account.api.client.delete("v1/me") as RouteResult<*>
            handleResult(messages, strings, result, null)
            if (result is OkResult) account.clearSession(LogoutMode.LOGOUT_WIPE)
        }
        return Unit
    }
}

/**
 * The location-sharing session a friend sheet may be shown within (its id goes with a block from that sheet). No
 * screen of the first commit provides one, so the friend sheet reads null; TrackingSession is the navigation's
 * location-tracking job, another thing.
 */
class SharingSession(@JvmField val sessionId: Long)

object SessionLocals {
    @JvmField val session = CompositionLocal2<SharingSession?>(androidx.compose.runtime.staticCompositionLocalOf<SharingSession?> { null })
}
