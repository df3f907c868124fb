package unnamed

import android.net.Uri

/**
 * If loading fails, the error is reported and no attach is tried. Only failures reach the
 * callback; success is silent.
 */
internal suspend fun PhotoUploader(
    context: AppContainer,
    uri: Uri,
    authRepository: AuthRepository,
    callbacks: FriendCallback,
    strings: AppStrings,
) {
    val photo =
        when (val result = ArrivalFormatter.loadPhoto(context, uri, null, 640)) {
            is Result.Failure -> {
                callbacks.onError(result.error.toMessage(strings))
                return
            }
            is Result.Success -> result.value
        }
    when (val attached = authRepository.attachPhoto(photo.id)) {
        is Result.Failure -> callbacks.onError(attached.error.toMessage(strings))
        is Result.Success -> Unit
    }
}
