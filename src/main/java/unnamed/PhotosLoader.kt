package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Photo

/**
 * The view model of a Photos screen (LambdaDispatcher2 kinds 26/27): the link's photos, then the org's pages
 * (`v1/orgs/{id}/photos`, PhotoPageLoader kind 0) and the upload of picked photos (TaskContinuation2 kind 18).
 */
class PhotosLoader(@JvmField val app: AppContainer, @JvmField val photos: Photos) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    @JvmField val photosState = MutableStateFlow(ViewerState(photos.photos as List<Photo>, photos.photos.size, false, false, null))

    // The org's photo count on the server, and the end of the pages received so far (-1 before the first page).
    @JvmField var totalSize = 0
    @JvmField var currentSize = -1

    init {
        loadMore()
    }

    /** The next page of the org's photos, unless one is loading, the last has arrived or the photos are a review's (no org). */
    fun loadMore() {
        if (photos.orgId <= 0L || photosState.value.isLoading || (currentSize >= 0 && currentSize >= totalSize)) return
        viewModelScope.launch { PhotoPageLoader(this@PhotosLoader, currentSize, 0).invokeSuspend() }
    }

    /**
     * Uploads the picked photos to the org (`POST v1/photos`): ArrivalFormatter.uploadPhotoIds does it (each scaled to a
     * JPEG first; one that can't be read is a failure, which stops the rest). The photos show only after moderation, so
     * the list stays as it is: [result] gets the text to show.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun upload(uris: List<*>, result: (Any?) -> Any?, strings: ExtendedContext) {
        photosState.value = photosState.value.copy(uploading = true)
        try {
            val (sent, error) = ArrivalFormatter.PHOTO_UPLOADS.uploadPhotoIds(app, uris as List<Uri>, photos.orgId) { _, _ -> }
            if (error != null) {
                result.invoke(strings.couldNotUploadPhotos(error.message(strings)))
            } else if (sent.isNotEmpty()) {
                result.invoke(strings.photosSent(sent.size))
            }
        } finally {
            photosState.value = photosState.value.copy(uploading = false)
        }
    }
}
