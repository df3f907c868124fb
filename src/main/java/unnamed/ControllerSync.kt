package unnamed

import tm.takmyn.core.model.User

/** The friends repository's sign-in listener: a new user gets their friends and presence fetched. */
class ControllerSync(
    private val friends: FriendsRepository,
    completion: Any?,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        friends.refreshFriends()
        friends.syncMyPresence()
    }
}
