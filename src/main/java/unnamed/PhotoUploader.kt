/*
 * Loads the photo behind a Uri, then attaches its id through the auth repository. A failure at
 * either step goes to callbacks.onError as text from strings, and the attach step runs only when
 * loading succeeded.
 */
package unnamed

import android.net.Uri
import tm.takmyn.core.model.Photo

internal suspend fun PhotoUploader(
    context: AppContainer,
    uri: Uri,
    authRepository: AuthRepository,
    callbacks: FriendCallback,
    strings: ExtendedContext,
) {
    val photo =
        when (val result = ArrivalFormatter.loadPhoto(context, uri, null, 640)) {
            is Failure -> {
                callbacks.onError(result.error.message(strings))
                return
            }
            is OkResult -> result.value as Photo
        }
    when (val attached = authRepository.attachPhoto(photo.id)) {
        is Failure -> callbacks.onError(attached.error.message(strings))
        is OkResult -> Unit
    }
}
