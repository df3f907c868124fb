package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.Photo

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
 * Uploads the picked photos of a review one by one (`POST v1/photos`), each first scaled to a
 * JPEG by ImagePreparer. Returns pd3(list of pd3(uri, photo id), the first error or null); the
 * first failure stops the rest. progress gets (done, total) after each photo.
 */
object ReviewPhotoUploader {
    // Longer side of the uploaded JPEG.
    private const val MAX_SIZE = 1600

    // Kotlin callers' name for the object (Java's INSTANCE is the object's own field).
    val INSTANCE get() = this

    fun upload(graph: AppContainer, pending: List<*>, orgId: Long, progress: (Int, Int) -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(continuation) { upload(graph, pending, orgId, progress) }

    @JvmName("uploadSuspend")
    private suspend fun upload(graph: AppContainer, pending: List<*>, orgId: Long, progress: (Int, Int) -> Unit): pd3 {
        val done = ArrayList<pd3>()
        progress(0, pending.size)
        for (entry in pending) {
            val uri = entry as Uri
            // A photo that can't be read is skipped and stays pending.
            val file = withContext(Dispatchers.IO) {
                ImagePreparer(graph.app, uri, MAX_SIZE, null).invokeSuspend(te5.a) as File?
            }
            if (file != null) {
                val result = graph.api.uploadPhoto(file, orgId)
                file.delete()
                if (result is Failure) return pd3(done, result.error)
                done.add(pd3(uri, ((result as OkResult).value as Photo).id))
            }
            progress(done.size, pending.size)
        }
        return pd3(done, null)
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
