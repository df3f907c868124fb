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

private class FileWriteTask(
    private val storage: StorageFile,
    private val data: Any?
) {
    suspend operator fun invoke() {
        val file = storage.file
        try {
            FileOutputStream(file).use { fileOut ->
                writePreferences(data, OutputStreamWrapper(fileOut))
                // Forces the written bytes to the device before the stream closes.
                fileOut.fd.sync()
            }
        } catch (e: FileNotFoundException) {
            // Rethrown with the parent directory path attached, since opening fails when the file
            // cannot be created.
            throw parentDirectoryError(file.parent, e)
        }
    }
}
