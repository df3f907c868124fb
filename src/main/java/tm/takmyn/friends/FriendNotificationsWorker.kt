package tm.takmyn.friends

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.FriendNotifier

/**
 * Periodic work (every 15 minutes, FriendNotificationsScheduler) that posts the friend requests
 * and alerts that arrived since the last pass.
 */
class FriendNotificationsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A failing pass fails this run only; the next period asks again.
        FriendNotifier.notifyFriendRequests(applicationContext)
        return Result.success()
    }
}
