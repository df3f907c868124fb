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
    // A newer epoch means this result is stale, so the queue is left untouched and true is
    // returned.
    if (counter != epoch) return@processing true
    val queue = loadQueue().toMutableList()
    val index = queue.indexOfFirst { it.localId == edit.localId }
    if (index < 0) return@processing null

    val failure = when (result) {
        null, is ApiSuccess -> {
            queue.removeAt(index)
            saveQueue(queue)
            return@processing null
        }
        is ApiFailure -> result.error
    }
    // A business claim is dropped without a rejection record on a 401 or when the session is no
    // longer authenticated.
    if (edit.request.kind == "business_claim" &&
        (failure is ApiError && failure.code == 401 ||
            !authRepository.session.current().isAuthenticated())
    ) {
        queue.removeAt(index)
        saveQueue(queue)
        return@processing null
    }
    if (EditUploader.isNonRetryableHttpError(failure)) {
        val api = failure as ApiError
        Log.w("EditQueue", "Dropping permanently rejected edit ${edit.localId}: ${api.code}")
        recordRejection(queue, index, edit, api.code, api.body)
        return@processing null
    }

    val attempts = edit.attempts + 1
    val now = System.currentTimeMillis()
    val updated = QueuedEdit(
        localId = edit.localId,
        request = edit.request,
        createdAt = edit.createdAt,
        attempts = attempts,
        lastAttemptAt = now,
    )
    // Retryable failures are kept no matter how many attempts; other failures give up once ten
    // attempts are reached.
    if (failure.isRetryable() || attempts < 10) {
        queue[index] = updated
        saveQueue(queue)
        false
    } else {
        Log.w(
            "EditQueue",
            "Giving up edit ${edit.localId} after $attempts server failures",
        )
        recordRejection(
            queue,
            index,
            edit,
            (failure as? ApiError)?.code ?: 0,
            (failure as? ApiError)?.body,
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
    val rejected = loadRejected() + RejectedEdit(
        localId = edit.localId,
        kind = edit.request.kind,
        status = status,
        message = message,
        rejectedAt = System.currentTimeMillis(),
    )
    // Only the 50 newest rejections are kept.
    saveRejected(rejected.takeLast(50))
}
