package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

import tm.takmyn.core.model.Friend

class FriendFileSaveTask(
    private val friendsRepository: FriendsRepository,
    private val friend: Friend,
    private val clipboardManager: FriendCallback,
    private val emailField: ExtendedContext,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val result = friendsRepository.loadFriend(friend.user.id)
        if (result == null) {
            // A null result is still returned to the caller; the error is shown only as a side
            // effect.
            clipboardManager.showError(emailField.errorMessage())
        }
        return result
    }
}
