package unnamed

import android.content.Context
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Friend

/*
 * The buttons of the friends list's first-commit rows, whose lambdas no file holds: the parent's invitation card
 * (FriendCard2: decline, accept) and the incoming request (FriendListContent kind 0: accept, decline). Each puts the
 * friend's id in the list's set of busy ids while the repository's call runs on the list's scope (the rows' buttons are
 * off while it is there) and shows a failure as a message; an accepted friend is handed to the list's callback.
 */
internal fun runFriendAction(
    scope: CoroutineScope, busy: InstallFlag, friend: Friend, messages: FriendCallback, strings: ExtendedContext,
    action: suspend () -> Any?, accepted: () -> Unit,
) {
    val id = friend.user.id
    busy.value = (busy.value as Set<*>) + id
    scope.launch {
        val error = try { action() } finally { busy.value = (busy.value as Set<*>) - id }
        if (error is ApiError) messages.showError(toErrorMessage(error, strings)) else accepted()
    }
}

/** The invitation card's outlined button (kind 4): declines a parent's invitation; the family link goes, the friend stays. */
class FriendCardTask(
    private val friend: Friend, private val store: FriendsRepository, private val scope: ConfigProvider, private val busy: InstallFlag,
    private val messages: MapSearchViewModel, private val strings: ExtendedContext, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Action2 {
    override fun invoke(): Any? {
        runFriendAction(scope, busy, friend, messages, strings, { FriendWaitCoroutine(store, friend, 0) }) {}
        return Unit
    }
}

/**
 * The invitation card's button: accepts a parent's invitation (VoiceRouteCoroutine kind 1: the family link, then my
 * sharing as family sharing asks); the accepted parent goes to onOpen.
 */
class FriendCardAction(
    private val scope: TaskScope, private val onOpen: Callback3, private val friend: Friend, private val store: FriendsRepository,
    private val context: Context, @Suppress("UNUSED_PARAMETER") listScope: ConfigProvider, private val busy: InstallFlag,
    private val messages: MapSearchViewModel, private val strings: ExtendedContext, @Suppress("UNUSED_PARAMETER") rowState: InstallFlag,
    @Suppress("UNUSED_PARAMETER") rowExtra: InstallFlag,
) : Action2 {
    override fun invoke(): Any? {
        runFriendAction(scope, busy, friend, messages, strings, { VoiceRouteCoroutine(store, context, friend, null, 1).invoke() }) {
            onOpen.invoke(friend)
        }
        return Unit
    }
}

/** The invitation card's button labels: kind 4 decline, kind 5 accept. */
class FriendCardLambda(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeOn(composer) { Text(if (kind.toInt() == 4) strings.decline() else strings.accept()) }
        return Unit
    }
}

/** The incoming request's button: accepts it; the new friend goes to onSelect. */
class AppItem(
    private val onSelect: Callback3, private val friend: Friend, private val store: FriendsRepository, private val scope: ConfigProvider,
    private val busy: InstallFlag, private val messages: MapSearchViewModel, private val strings: ExtendedContext,
) : Action2 {
    override fun invoke(): Any? {
        runFriendAction(scope, busy, friend, messages, strings, { FriendWaitCoroutine(store, friend, 1) }) { onSelect.invoke(friend) }
        return Unit
    }
}

/** The incoming request's outlined button (kind 2): declines it. */
class FriendAction(
    private val friend: Friend, private val store: FriendsRepository, private val scope: ConfigProvider, private val busy: InstallFlag,
    private val messages: MapSearchViewModel, private val strings: ExtendedContext, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Action2 {
    override fun invoke(): Any? {
        runFriendAction(scope, busy, friend, messages, strings, { FriendWaitCoroutine(store, friend, 2) }) {}
        return Unit
    }
}
