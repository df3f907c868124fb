/*
 * Background job that uploads pending edits through the edits uploader; a failed upload always
 * asks WorkManager to retry, so this worker never reports failure.
 */
package tm.takmyn.ui.edit

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppHelpers
import unnamed.ContextHolder2

class EditsUploadWorker(
    ctx: Context, params: WorkerParameters,
) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val uploader = ContextHolder2.of(ContextHolder2.of(applicationContext)).editsUploader
        return when {
            uploader.uploadPending() -> Result.success()
            else -> Result.retry()
        }
    }
}
