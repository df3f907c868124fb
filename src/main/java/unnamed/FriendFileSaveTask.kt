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
        val result = friendsRepository.sendFamilyRequest(friend.user.id)
        if (result == null) {
            // A null result is the request sent; an error is returned to the caller, which shows
            // it.
            clipboardManager.showError(emailField.childRequestSent())
        }
        return result
    }
}
