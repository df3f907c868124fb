/*
 * Background job that syncs favorites for the signed-in user and retries when the sync fails.
 */
package tm.takmyn.ui.favorites

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppHelpers
import unnamed.ContextHolder2

class FavoritesSyncWorker(
    ctx: Context, params: WorkerParameters,
) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val sync = ContextHolder2.of(ContextHolder2.of(applicationContext)).favoritesSync
        // Logged-out runs end as success, so WorkManager does not retry them.
        if (!ContextHolder2.of(applicationContext).repository.getAccounts().isLoggedIn()) return Result.success()
        val ok = sync.syncForCurrentUser()
        return when {
            ok -> Result.success()
            // Runs 0 to 4 retry; a failed sixth run is final.
            runAttemptCount < 5 -> Result.retry()
            else -> Result.failure()
        }
    }
}
