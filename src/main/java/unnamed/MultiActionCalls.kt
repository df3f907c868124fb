package unnamed

import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendPatch

// The friends repository's suspending calls as MultiActionCoroutine's state machine writes them,
// its own continuation passed last (see SuspendCalls.kt).

fun FriendsRepository.fetchEta(friendId: Long, point: Point, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { fetchEta(friendId, point) }

fun FriendsRepository.removeFriend(friendId: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { removeFriend(friendId) }

// A friend's sharing settings (FriendPatch) are sent through the access update.
fun FriendsRepository.updateFriend(friendId: Long, patch: FriendPatch, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { updateFriendAccess(friendId, patch) }

// A friend's id is its user's id, as the friends repository keys them.
val Friend.id: Long get() = user.id

// An account session is closed by deleting it (v1/me/sessions/<id>).
fun ApiClient.delete(path: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { delete(path) }

// A pack's display name under its JSON name ("name"), as the pack-processing message reads it.
val tm.takmyn.core.model.PackInfo.name: String get() = packName
