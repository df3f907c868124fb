package unnamed

import tm.takmyn.core.model.Friend

private suspend fun FriendWaitCoroutine(service: FriendsRepository, user: Friend, i: Byte): Any? {
    val friendId = user.user.id
    // Selector 1 accepts the request, 2 and 3 fetch the friend, and any other value fetches
    // family.
    return when (i.toInt()) {
        1 -> service.acceptRequest(friendId)
        2, 3 -> service.fetchFriend(friendId)
        else -> service.fetchFamily(friendId)
    }
}
