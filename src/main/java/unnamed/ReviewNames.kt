package unnamed

import android.net.Uri

// The review editor (write_review) under the names the review submission (SuspendTask kind 24)
// reads it by.
typealias ReviewEditorViewModel = ScreenViewModel
typealias ReviewEditorState = WriteState

val ScreenViewModel.graph: AppContainer get() = repository
fun ScreenViewModel.strings(): ExtendedContext = currentPlaybackMode()
val ScreenViewModel.org: WriteReview get() = args
val WriteReview.id: Long get() = orgId

val WriteState.pending: List<*> get() = newPhotos
val WriteState.uploaded: List<*> get() = uploadedPhotos
val WriteState.photos: List<*> get() = existingPhotos

// An upload that ended with an error; the submission stops before posting.
val WriteState.uploadFailed: Boolean get() = error != null

/** A picked photo once uploaded: the server's photo id and the picked uri. */
data class UploadedPhoto(@JvmField val id: Long, @JvmField val uri: Uri)

/**
 * Uploads the picked photos of a review one by one (`POST v1/photos`): ArrivalFormatter.uploadPhotos does it (each
 * scaled to a JPEG first; one that can't be read is a failure). Returns pd3(list of pd3(uri, photo id), the first error
 * or null); the first failure stops the rest. progress gets (done, total) before each photo and at the end.
 */
object ReviewPhotoUploader {
    // Kotlin callers' name for the object (Java's INSTANCE is the object's own field).
    val INSTANCE get() = this

    fun upload(graph: AppContainer, pending: List<*>, orgId: Long, progress: (Int, Int) -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { upload(graph, pending, orgId, progress) }

    @JvmName("uploadSuspend")
    @Suppress("UNCHECKED_CAST")
    private suspend fun upload(graph: AppContainer, pending: List<*>, orgId: Long, progress: (Int, Int) -> Unit): pd3 {
        val (done, error) = ArrivalFormatter.PHOTO_UPLOADS.uploadPhotos(graph, pending as List<Uri>, orgId, progress)
        return pd3(done.map { pd3(it.first, it.second) }, error)
    }
}

/** p95 kind 9: the upload progress of the review editor, kept as pd3(done, total) in its state. */
class p95(private val target: Any?, private val kind: Int) : (Int, Int) -> Unit {
    override fun invoke(done: Int, total: Int) {
        val viewModel = target as ScreenViewModel
        val state = viewModel.stateFlow
        // Mask 3583 keeps every field but progress.
        state.n(null, WriteState.copyWith(state.value as WriteState, 0, null, null, null, null, null, false, false, false, pd3(done, total), null, null, 3583))
    }
}

// The config flag under the name the review submission reads it by.
val tm.takmyn.core.model.Features.reviewPremoderation: Boolean get() = reviewsPremoderation

// The submission's messages under the names it reads them by: a failed photo upload stops the
// post, and a review held for premoderation is reported as sent for moderation.
fun ExtendedContext.reviewFailed(error: String?): String = couldNotUploadPhotos(error)
fun ExtendedContext.reviewPending(): String = reviewSentForModeration()
