package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

import tm.takmyn.core.model.Friend

private class FriendFileSaveTask(
    private val friendsRepository: FriendsRepository,
    private val friend: Friend,
    private val clipboardManager: FriendCallback,
    private val emailField: ExtendedContext
) {
    suspend operator fun invoke(): Any? {
        val result = friendsRepository.loadFriend(friend.user.id)
        if (result == null) {
            // A null result is still returned to the caller; the error is shown only as a side
            // effect.
            clipboardManager.showError(emailField.errorMessage())
        }
        return result
    }
}
