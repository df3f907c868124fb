/*
 * Background job that asks the pack repository to update packs with onlyIfOlderThan set to true,
 * and reports success whenever that update succeeds.
 */
package tm.takmyn.offline

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppHelpers
import unnamed.ContextHolder2

class PackUpdateWorker(ctx: Context, params: WorkerParameters)
    : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val packsRepo = ContextHolder2.of(ContextHolder2.of(applicationContext)).packRepository

        val success = packsRepo.updatePacks(onlyIfOlderThan = true)
        return when {
            success -> Result.success()

            // runAttemptCount starts at 0, so runs 0 to 3 retry and a failed fifth run ends as
            // failure.
            runAttemptCount < 4 -> Result.retry()

            else -> Result.failure()
        }
    }

    companion object
}
