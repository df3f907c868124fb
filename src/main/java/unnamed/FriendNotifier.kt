package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.Collections
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tm.takmyn.MainActivity

/**
 * Friend alerts (FriendNotificationsWorker every 15 minutes, FriendsRepository.syncState when alerts are
 * switched on): asks v1/friends and posts one notification, tagged "friend", per incoming request not
 * notified yet. One pass at a time (the mutex SuspendingContextWrapper holds).
 */
object FriendNotifier {
    // Ids posted so far; FriendNotificationsScheduler cancels them when alerts are switched off.
    @JvmField
    val postedIds: MutableSet<Int> = Collections.synchronizedSet(LinkedHashSet())

    private val notified: MutableSet<Long> = Collections.synchronizedSet(HashSet())
    private val mutex = Mutex()

    suspend fun notifyFriendRequests(context: Context) {
        mutex.withLock {
            val friends = DrawableUtils.sharedState.friendsRepository
            if (!friends.notificationsEnabled.value) return
            // Offline or signed out: nothing is posted, the next period asks again.
            if (friends.refreshFriends() != null) return
            val strings = ConverterRegistry.forKind(friends.container.settings.current().language)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL, strings.friends(), NotificationManager.IMPORTANCE_DEFAULT))
            }
            val open = PendingIntent.getActivity(
                context, 0,
                Intent(Intent.ACTION_VIEW, Uri.parse("takmyn://friends"), context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            for (friend in friends.friendsState.value) {
                if (friend.status != "incoming" || !notified.add(friend.user.id)) continue
                val id = friend.user.id.toInt()
                val notification = NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.ic_menu_myplaces)
                    .setContentTitle(friend.user.name)
                    .setContentText(strings.wantsToAddFriend())
                    .setContentIntent(open)
                    .setAutoCancel(true)
                    .build()
                manager.notify("friend", id, notification)
                postedIds.add(id)
            }
            friends.hasPendingSync = false
            friends.settings.write(SettingKeys.lastFriendSync, System.currentTimeMillis())
        }
    }

    // Switched off: requests notified before are posted again once alerts are back on.
    fun forget() {
        notified.clear()
    }

    private const val CHANNEL = "friends"
}
