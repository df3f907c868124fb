/*
 * Settles a queued edit after an upload attempt, holding queueMutex so loading, changing and
 * saving the stored queue cannot interleave with other callers. The result is a Boolean?: true
 * when queueGeneration no longer matches epoch, false when the edit stays queued for another try,
 * and null when the edit is gone from the queue. Drops caused by permanent or exhausted failures
 * go through recordRejection, which also appends an entry to a capped rejected log.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock
import tm.takmyn.ui.edit.EditUploader
import tm.takmyn.ui.edit.QueuedEdit
import tm.takmyn.ui.edit.RejectedEdit

internal suspend fun EditUploader.processRejection(
    epoch: Long,
    result: ApiResult<*>?,
    edit: QueuedEdit,
): Boolean? = queueMutex.withLock processing@{
    // When the generation has moved on from epoch, nothing is loaded or saved.
    if (queueGeneration != epoch) return@processing true
    val queue = loadQueue().toMutableList()
    val index = queue.indexOfFirst { it.localId == edit.localId }
    // The edit is no longer in the stored queue, so there is nothing to update.
    if (index < 0) return@processing null

    val failure = when (result) {
        null, is ApiSuccess -> {
            queue.removeAt(index)
            saveQueue(queue)
            return@processing null
        }
        is ApiFailure -> result.error
    }
    // Business claims that fail with 401, or run while settings are not authorized, are removed
    // without any entry in the rejected log.
    if (edit.request.kind == "business_claim" &&
        ((failure as? HttpErrorType)?.status == 401 ||
            !container.repository.getSettings().isAuthorized())
    ) {
        queue.removeAt(index)
        saveQueue(queue)
        return@processing null
    }
    if (EditsUploadScheduler.isNonRetryableHttpError(failure)) {
        val api = failure as HttpErrorType
        Log.w("EditQueue", "Dropping permanently rejected edit ${edit.localId}: ${api.status}")
        recordRejection(queue, index, edit, api.status, api.message)
        return@processing null
    }

    val attempts = edit.attempts + 1
    val now = System.currentTimeMillis()
    val updated = QueuedEdit(edit.localId, edit.request, edit.createdAt, attempts, now)
    // Retryable failures stay queued with no limit, while other failures stay only until attempts
    // reaches 10. For example, a stored count of 9 becomes 10 and the edit is given up.
    if (failure.isRetryable() || attempts < 10) {
        queue[index] = updated
        saveQueue(queue)
        false
    } else {
        Log.w(
            "EditQueue",
            "Giving up edit ${edit.localId} after $attempts server failures",
        )
        // Non-HTTP failures are recorded with status 0 and no message.
        recordRejection(
            queue,
            index,
            edit,
            (failure as? HttpErrorType)?.status ?: 0,
            (failure as? HttpErrorType)?.message,
        )
        null
    }
}

private suspend fun EditUploader.recordRejection(
    queue: MutableList<QueuedEdit>,
    index: Int,
    edit: QueuedEdit,
    status: Int,
    message: String?,
) {
    queue.removeAt(index)
    saveQueue(queue)
    val rejected = loadRejected() + RejectedEdit(status, System.currentTimeMillis(), edit.localId, edit.request.kind, message)
    // Only the newest 50 rejections are kept, so with 50 already stored, adding one drops the
    // oldest.
    saveRejected(rejected.takeLast(50))
}
