package unnamed

import tm.takmyn.core.model.Friend

suspend fun FriendWaitCoroutine(service: FriendsRepository, user: Friend, i: Byte): Any? {
    val friendId = user.user.id
    // Selector 1 accepts the request, 2 and 3 remove the friend (decline, cancel), and any other
    // value removes the family link.
    return when (i.toInt()) {
        1 -> service.acceptRequest(friendId)
        2, 3 -> service.removeFriend(friendId)
        else -> service.removeFamily(friendId)
    }
}
