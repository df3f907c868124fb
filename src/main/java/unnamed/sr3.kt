package unnamed

import android.net.Uri

/**
 * The org card's picked photo upload as a suspend block (PhotoUploader: upload, then attach; errors
 * go to the messages). [completion] is the lambda's own continuation slot, null when built.
 */
class sr3(
    private val container: AppContainer,
    private val uri: Uri,
    private val auth: AuthRepository,
    private val messages: FriendCallback,
    private val strings: ExtendedContext,
    @Suppress("unused") private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = PhotoUploader(container, uri, auth, messages, strings)
}
